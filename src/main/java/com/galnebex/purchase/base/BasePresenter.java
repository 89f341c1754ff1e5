package com.galnebex.purchase.base;

import android.support.annotation.NonNull;

import com.galnebex.purchase.data.PurchaseRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * The base implementation of presenters.
 */
public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

    protected Map<String, Object> extras = new HashMap<>();

    private final PurchaseRepository repository;

    private T view;

    private io.reactivex.disposables.CompositeDisposable disposables;

    public BasePresenter(PurchaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Precondition: attach must have been called first, since view is dereferenced without a
        // null check.
        view.removeObserver(this);
        if (disposables != null) {
            disposables.dispose();
            // Nulled so that a later addDisposable builds a fresh container instead of reusing
            // this one.
            disposables = null;
        }
    }

    @Override
    public void attach(T view) {
        this.view = view;
        // Pairs with removeObserver in onDestroy.
        this.view.addObserver(this);
    }

    /**
     * Get the view managed by this presenter.
     */
    public T getView() {
        return view;
    }

    /**
     * Get the repository for accessing data.
     */
    public PurchaseRepository getRepository() {
        return repository;
    }

    /**
     * Adds the given disposable to the container, creating the container on first use.
     *
     * @param disposable the subscription to be added.
     */
    public void addDisposable(@NonNull io.reactivex.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

}
