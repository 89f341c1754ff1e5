/*
 * Injects dependencies into the purchase flow's dialog fragments and an ad preload service, using
 * one builder and one subcomponent per target type. A builder receives the fragment through
 * seedInstance, refuses to build while none has been seeded, and passes itself to a subcomponent.
 * That subcomponent's inject casts the object and fills its fields. Each fragment injection shown
 * here first installs a child-fragment injector. That injector dispatches over the same table of
 * 23 fragment classes, each mapped to one of the component's builder providers. The injection then
 * sets a Toast, followed by any type-specific adapter, presenter or Gson. The subcomponents call
 * get() on the enclosing component's provider fields, so those fields must be assigned before any
 * subcomponent is constructed or used to inject.
 */
package com.galnebex.purchase.mall;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.widget.Toast;
import com.google.gson.Gson;
import com.galnebex.purchase.base.DialogToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyAdapterFactory;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragment;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragmentInjector;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.list.NormalListAdapterFactory;
import com.galnebex.purchase.dialog.list.NormalListDialogFragment;
import com.galnebex.purchase.dialog.list.NormalListDialogFragmentInjector;
import com.galnebex.purchase.dialog.password.PasswordDialogFragment;
import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragmentInjector;
import com.galnebex.purchase.dialog.upload.UploadPresenterFactory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Serves as the AppComponent. The nested builders and subcomponents are non-static inner classes,
 * which lets the subcomponents read this instance's provider fields directly instead of receiving
 * copies.
 */
public final class MallComponentImpl implements AppComponent {

    /**
     * Supplies the PurchaseRepository. The upload subcomponent reads this field once, when it is
     * constructed. The ad preload service injection calls get() on it each time it runs.
     */
    private Provider<PurchaseRepository> dataManagerProvider;

    /**
     * This provider and the Subcomponent.Builder providers after it are the values of the
     * child-fragment dispatch tables below. Each is keyed by the fragment class its builder casts
     * to. Putting a provider under the wrong class would make seedInstance throw
     * ClassCastException for the first child fragment of that class.
     */
    private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder>
            commodityCartDialogFragmentSubcomponentBuilderProvider;

    private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
            commodityDetailDialogFragmentSubcomponentBuilderProvider;

    private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder>
            countChangeDialogFragmentSubcomponentBuilderProvider;

    private Provider<AlertDialogFragmentModule.Subcomponent.Builder>
            alertDialogFragmentSubcomponentBuilderProvider;

    private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder>
            commodityPropertyDialogFragmentSubcomponentBuilderProvider;

    private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder>
            singleSelectorDialogFragmentSubcomponentBuilderProvider;

    private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder>
            multiSelectorDialogFragmentSubcomponentBuilderProvider;

    private Provider<UploadDialogFragmentModule.Subcomponent.Builder>
            uploadDialogFragmentSubcomponentBuilderProvider;

    private Provider<NormalListDialogFragmentModule.Subcomponent.Builder>
            normalListDialogFragmentSubcomponentBuilderProvider;

    private Provider<ShareDialogFragmentModule.Subcomponent.Builder>
            shareDialogFragmentSubcomponentBuilderProvider;

    private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder>
            opeanAlbumDialogFragmentSubcomponentBuilderProvider;

    private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder>
            shareImagesDialogFragmentSubcomponentBuilderProvider;

    private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder>
            shareVideoDialogFragmentSubcomponentBuilderProvider;

    private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder>
            webviewClickDialogFragmentSubcomponentBuilderProvider;

    private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder>
            downloadImgDialogFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by SpecificationFragment.class in every dispatch table below.
     */
    private Provider<SpecificationFragmentModule.Subcomponent.Builder>
            specificationDialogFragmentSubcomponentBuilderProvider;

    private Provider<CouponDialogFragmentModule.Subcomponent.Builder>
            couponDialogFragmentSubcomponentBuilderProvider;
    private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder>
            promotionsDialogFragmentSubcomponentBuilderProvider;
    private Provider<PasswordDialogFragmentModule.Subcomponent.Builder>
            passwordDialogFragmentSubcomponentBuilderProvider;
    /**
     * Context given to the two adapter factories. get() is called at each injection of a commodity
     * property or normal list dialog, so each adapter is made with whatever Context the provider
     * returns at that moment.
     */
    private Provider<Context> contextProvider;

    /**
     * Toast supplier. Each of the six injection methods in this class calls get() once per
     * injected instance, so whether those instances share one Toast depends on how this provider
     * is bound.
     */
    private Provider<Toast> toastProvider;

    private Provider<LoadingDialogFragmentModule.Subcomponent.Builder>
            loadingDialogFragmentSubcomponentBuilderProvider;

    private Provider<PictureDialogFragmentModule.Subcomponent.Builder>
            pictureDialogFragmentSubcomponentBuilderProvider;

    private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
            regionSelectorDialogFragmentSubcomponentBuilderProvider;

    private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
            advertisementDialogFragmentSubcomponentBuilderProvider;

    /**
     * Read only by the upload dialog injection, once per injected fragment.
     */
    private Provider<Gson> gsonProvider;

    /**
     * Holds the commodity property dialog to inject. seedInstance must run before build, because
     * build goes through createSubcomponent, which throws while the fragment is unset.
     */
    private final class CommodityPropertyDialogFragmentSubcomponentBuilder extends
            CommodityPropertyDialogFragmentModule.Subcomponent.Builder {
        /**
         * Null until seedInstance or setFragment succeeds. The builder only checks that it is
         * present and then hands itself to the subcomponent.
         */
        private CommodityPropertyDialogFragment commodityPropertyDialogFragment;

        @Override
        public AndroidInjector build() {
            // Delegating here means every build, including a raw AndroidInjector build, passes the
            // unset-fragment check in createSubcomponent.
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // A non-CommodityPropertyDialogFragment argument throws ClassCastException here,
            // before the field changes.
            setFragment((CommodityPropertyDialogFragment) instance);
        }

        /**
         * Example: on a builder that was never seeded, this throws IllegalStateException with the
         * fragment's canonical class name followed by " must be set". On a seeded builder, every
         * call constructs a new subcomponent.
         */
        public CommodityPropertyDialogFragmentModule.Subcomponent createSubcomponent() {
            if (commodityPropertyDialogFragment == null) {
                throw new IllegalStateException(CommodityPropertyDialogFragment.class.getCanonicalName()
                        + " must be set");
            }
            return new CommodityPropertyDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(CommodityPropertyDialogFragment fragment) {
            // checkNotNull throws NullPointerException for a null argument, so the field can hold
            // null only before the first successful set.
            commodityPropertyDialogFragment = checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for a commodity property dialog. An injection installs a child injector, a
     * Toast and an adapter made for the current Context.
     */
    private final class CommodityPropertyDialogFragmentSubcomponentImpl implements
            CommodityPropertyDialogFragmentModule.Subcomponent {

        @Override
        public void inject(Object instance) {
            // Entry point through the library's AndroidInjector interface. The cast matches the
            // builder's, so an object of another type fails with ClassCastException.
            injectFragment((CommodityPropertyDialogFragment) instance);
        }

        private CommodityPropertyDialogFragmentSubcomponentImpl(CommodityPropertyDialogFragmentSubcomponentBuilder builder) {

        }

        public void injectFragment(CommodityPropertyDialogFragment instance) {
            // The fragment returned by the private method is not needed here, because injection
            // changes the passed instance in place.
            injectCommodityPropertyDialogFragment(instance);
        }

        /**
         * Fills the fragment in three steps and returns the same instance it was given.
         */
        private CommodityPropertyDialogFragment injectCommodityPropertyDialogFragment(CommodityPropertyDialogFragment instance) {
            // Builds a new 23-entry map from fragment class to builder provider, and a new
            // DispatchingAndroidInjector, on every call. A child fragment whose class is not one
            // of these keys cannot be dispatched through it. To add a fragment type, add its put
            // to this table and to the other four identical tables, and raise the size passed to
            // newMapBuilder so it still equals the number of puts.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, specificationDialogFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Requests one Toast from toastProvider for this fragment.
            DialogToastInjector.injectToast(instance, toastProvider.get());
            // The factory receives the Context the provider returns now. This adapter step is what
            // sets this injection apart from the single and multi selector injections, which stop
            // after the Toast.
            CommodityPropertyDialogFragmentInjector.injectAdapter(instance,
                    CommodityPropertyAdapterFactory.create(contextProvider.get()));
            return instance;
        }
    }

    /**
     * Builder for single selector dialogs. It has the same seed-then-build contract as the other
     * builders here, with build delegating to createComponent.
     */
    private final class SingleSelectorDialogFragmentSubcomponentBuilder extends
            SingleSelectorDialogFragmentModule.Subcomponent.Builder {
        private SingleSelectorDialogFragment singleSelectorDialogFragment;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast rejects any object that is not a SingleSelectorDialogFragment before
            // setFragment runs.
            setFragment((SingleSelectorDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException when build runs before seedInstance. Each successful call
         * constructs a new subcomponent.
         */
        public SingleSelectorDialogFragmentModule.Subcomponent createComponent() {
            if (singleSelectorDialogFragment == null) {
                throw new IllegalStateException(SingleSelectorDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new SingleSelectorDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(SingleSelectorDialogFragment fragment) {
            // Rejecting null at this call reports the bad argument where it happens, not later
            // inside build.
            singleSelectorDialogFragment = checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for single selector dialogs. It has no fields and reads everything from the
     * enclosing component when inject runs.
     */
    private final class SingleSelectorDialogFragmentSubcomponentImpl implements
            SingleSelectorDialogFragmentModule.Subcomponent {

        private SingleSelectorDialogFragmentSubcomponentImpl(SingleSelectorDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(Object instance) {
            // Casts to SingleSelectorDialogFragment, so another type fails with
            // ClassCastException.
            injectFragment((SingleSelectorDialogFragment) instance);
        }

        public void injectFragment(SingleSelectorDialogFragment instance) {
            injectSingleSelectorDialogFragment(instance);
        }

        /**
         * Performs only the child injector and Toast steps. Unlike the commodity property and
         * normal list paths, it needs no Context.
         */
        private SingleSelectorDialogFragment injectSingleSelectorDialogFragment(
                SingleSelectorDialogFragment instance) {
            // The same 23-class dispatch table, rebuilt on each call. A single selector opened as
            // a child of this dialog is found under SingleSelectorDialogFragment.class and
            // receives its own new subcomponent.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, specificationDialogFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // One get() on toastProvider per injected fragment.
            DialogToastInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder for multi selector dialogs. seedInstance must precede build, or the check in
     * createComponent throws.
     */
    private final class MultiSelectorDialogFragmentSubcomponentBuilder extends
            MultiSelectorDialogFragmentModule.Subcomponent.Builder {
        private MultiSelectorDialogFragment multiSelectorDialogFragment;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // A non-MultiSelectorDialogFragment argument fails with ClassCastException here.
            setFragment((MultiSelectorDialogFragment) instance);
        }

        /**
         * Example: build on an unseeded builder throws IllegalStateException naming
         * MultiSelectorDialogFragment's canonical name. After setFragment, the same builder
         * returns a new subcomponent on each call.
         */
        public MultiSelectorDialogFragmentModule.Subcomponent createComponent() {
            if (multiSelectorDialogFragment == null) {
                throw new IllegalStateException(MultiSelectorDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new MultiSelectorDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(MultiSelectorDialogFragment fragment) {
            // A null argument throws NullPointerException, so the presence check in
            // createComponent only ever sees an unset or a real fragment.
            multiSelectorDialogFragment = checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for multi selector dialogs. It has no fields and reads its dependencies from
     * the enclosing component at injection time.
     */
    private final class MultiSelectorDialogFragmentSubcomponentImpl implements
            MultiSelectorDialogFragmentModule.Subcomponent {
        private MultiSelectorDialogFragmentSubcomponentImpl(MultiSelectorDialogFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(Object instance) {
            // The cast mirrors the builder's, so an object of the wrong type is rejected here as
            // well.
            injectFragment((MultiSelectorDialogFragment) instance);
        }

        public void injectFragment(MultiSelectorDialogFragment instance) {
            injectMultiSelectorDialogFragment(instance);
        }

        /**
         * The same two steps as the single selector injection: a child injector, then a Toast.
         */
        private MultiSelectorDialogFragment injectMultiSelectorDialogFragment(
                MultiSelectorDialogFragment instance) {
            // A fresh copy of the shared 23-entry table. Any entry added to the other tables must
            // also be added here, or a child of that type opened from a multi selector dialog
            // cannot be dispatched.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, specificationDialogFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Requests a Toast for this fragment from the shared provider.
            DialogToastInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder for upload dialogs. Each build creates a new subcomponent, and each new subcomponent
     * owns its own memoized presenter provider.
     */
    private final class UploadDialogFragmentSubcomponentBuilder extends
            UploadDialogFragmentModule.Subcomponent.Builder {
        private UploadDialogFragment uploadDialogFragment;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Casts to UploadDialogFragment; any other type throws ClassCastException.
            setFragment((UploadDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException when no fragment has been seeded. Otherwise it constructs
         * the subcomponent, which sets up its providers immediately.
         */
        public UploadDialogFragmentModule.Subcomponent createComponent() {
            if (uploadDialogFragment == null) {
                throw new IllegalStateException(UploadDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new UploadDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(UploadDialogFragment fragment) {
            // A null argument throws here, so an unset fragment is the only way to reach the
            // IllegalStateException in createComponent.
            uploadDialogFragment = checkNotNull(fragment);
        }
    }

    /**
     * The only subcomponent with fields of its own. It builds its presenter provider once, in the
     * constructor, and reuses it for every injection made through this instance.
     */
    private final class UploadDialogFragmentSubcomponentImpl implements
            UploadDialogFragmentModule.Subcomponent {
        /**
         * Raw-typed. uploadModuleProvider holds the unwrapped factory, and uploadPresenterProvider
         * holds the memoizing wrapper that injections read.
         */
        private Provider uploadPresenterProvider;
        private Provider uploadModuleProvider;

        @Override
        public void inject(Object instance) {
            injectFragment((UploadDialogFragment) instance);
        }

        private UploadDialogFragmentSubcomponentImpl(UploadDialogFragmentSubcomponentBuilder builder) {

            // Calling initialize inside the constructor sets both providers before inject can be
            // called on this instance.
            initialize(builder);
        }

        /**
         * Reads dataManagerProvider from the enclosing component at construction, not at each
         * injection.
         */
        private void initialize(UploadDialogFragmentSubcomponentBuilder builder) {
            // Unwrapped factory. Injections go through the DoubleCheck wrapper created below, not
            // through this provider directly.
            this.uploadModuleProvider = UploadPresenterFactory.create(dataManagerProvider);
            // scoped wrapper so the fragment shares one presenter instance
            this.uploadPresenterProvider = dagger.internal.DoubleCheck.provider(uploadModuleProvider);

        }

        public void injectFragment(UploadDialogFragment instance) {
            injectUploadDialogFragment(instance);
        }

        /**
         * Besides the child injector and Toast, sets a presenter and a Gson. The presenter comes
         * from the memoized provider, so two injections through one subcomponent receive the same
         * presenter object, while another subcomponent from a new build creates its own.
         */
        private UploadDialogFragment injectUploadDialogFragment(UploadDialogFragment instance) {
            // The same 23-entry dispatch table, rebuilt per call, so an upload dialog shown as a
            // child of another upload dialog gets a separate subcomponent and therefore a separate
            // presenter.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, specificationDialogFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Requests a Toast for this fragment from the shared provider.
            DialogToastInjector.injectToast(instance, toastProvider.get());
            // The first get() on the DoubleCheck wrapper creates the presenter; later calls on the
            // same subcomponent return that cached object.
            UploadDialogFragmentInjector.injectPresenter(instance,
                    uploadPresenterProvider.get());
            // gsonProvider.get() is called once per injected upload dialog.
            UploadDialogFragmentInjector.injectGson(instance, gsonProvider.get());
            return instance;
        }
    }

    /**
     * Builder for normal list dialogs. It has the same contract as the other builders: seed first,
     * then build.
     */
    private final class NormalListDialogFragmentSubcomponentBuilder extends
            NormalListDialogFragmentModule.Subcomponent.Builder {
        private NormalListDialogFragment normalListDialogFragment;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // A non-NormalListDialogFragment argument throws ClassCastException before the field
            // is touched.
            setFragment((NormalListDialogFragment) instance);
        }

        /**
         * Example: calling build with no seeded fragment throws IllegalStateException naming
         * NormalListDialogFragment. After a successful seed, each call returns a new subcomponent.
         */
        public NormalListDialogFragmentModule.Subcomponent createComponent() {
            if (normalListDialogFragment == null) {
                throw new IllegalStateException(NormalListDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new NormalListDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(NormalListDialogFragment fragment) {
            // checkNotNull rejects null here, so the presence check later sees either no fragment
            // or a real one.
            normalListDialogFragment = checkNotNull(fragment);
        }
    }

    /**
     * Subcomponent for normal list dialogs. It installs a child injector, a Toast and a list
     * adapter made from the current Context.
     */
    private final class NormalListDialogFragmentSubcomponentImpl implements
            NormalListDialogFragmentModule.Subcomponent {

        @Override
        public void inject(Object instance) {
            // Casts to NormalListDialogFragment; any other type throws ClassCastException.
            injectFragment((NormalListDialogFragment) instance);
        }

        private NormalListDialogFragmentSubcomponentImpl(NormalListDialogFragmentSubcomponentBuilder builder) {

        }

        public void injectFragment(NormalListDialogFragment instance) {
            injectNormalListDialogFragment(instance);
        }

        /**
         * Has the same shape as the commodity property injection, but calls
         * createNormalListAdapter and sets the adapter through NormalListDialogFragmentInjector.
         */
        private NormalListDialogFragment injectNormalListDialogFragment(
                NormalListDialogFragment instance) {
            // Another new copy of the 23-entry class-to-builder table. It must be kept identical
            // to the other four so that children resolve the same way whichever dialog opens them.
            dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
                    dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(dagger.internal.MapBuilder.newMapBuilder(23)
                    .put(LoadingDialogFragment.class, loadingDialogFragmentSubcomponentBuilderProvider)
                    .put(PictureDialogFragment.class, pictureDialogFragmentSubcomponentBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentSubcomponentBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeDialogFragmentSubcomponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentSubcomponentBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentSubcomponentBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentSubcomponentBuilderProvider)
                    .put(UploadDialogFragment.class, uploadDialogFragmentSubcomponentBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareDialogFragment.class, shareDialogFragmentSubcomponentBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentSubcomponentBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentSubcomponentBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentSubcomponentBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentSubcomponentBuilderProvider)
                    .put(SpecificationFragment.class, specificationDialogFragmentSubcomponentBuilderProvider)
                    .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                    .build()));
            // Requests a Toast for this fragment from the shared provider.
            DialogToastInjector.injectToast(instance, toastProvider.get());
            // The adapter is made with the Context the provider returns at this injection. A later
            // injection asks again rather than reusing this adapter.
            NormalListDialogFragmentInjector.injectAdapter(instance,
                    NormalListAdapterFactory.createNormalListAdapter(contextProvider.get()));
            return instance;
        }
    }

    /**
     * Injects the ad preload service instead of a fragment. It sets a repository and a Toast
     * through ServiceInjector and installs no child-fragment injector.
     */
    private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {

        @Override
        public void inject(Object instance) {
            // A non-AdPreloadService argument fails with ClassCastException here.
            injectService((AdPreloadService) instance);
        }

        private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {

        }

        public void injectService(AdPreloadService instance) {
            injectAdPreloadService(instance);
        }

        /**
         * Two field writes, each taking a value from the enclosing component's providers at call
         * time, then returns the same service instance.
         */
        private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
            // Calls dataManagerProvider.get() on every injection. The upload subcomponent, by
            // contrast, reads this provider field only once, when it is built.
            ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
            // Uses the same toastProvider as the dialog injections.
            ServiceInjector.injectToast(instance, toastProvider.get());
            return instance;
        }
    }

    /**
     * Builder for advertisement dialogs. It follows the same seed-then-build contract as the
     * others, but stores the fragment in a field simply called fragment.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment fragment;

        @Override
        public AndroidInjector build() {
            return createComponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // The fully qualified name refers to the same class as the import, so the cast accepts
            // only AdvertisementDialogFragment instances.
            setFragment((com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment) instance);
        }

        /**
         * Throws IllegalStateException when build runs before seedInstance. Otherwise it passes
         * this builder to the advertisement subcomponent.
         */
        public AdvertisementDialogFragmentModule.Subcomponent createComponent() {
            if (fragment == null) {
                throw new IllegalStateException(com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }
            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment fragment) {
            // this.fragment is required because the parameter shadows the field. Without it, the
            // checked value would be written back to the parameter, the field would stay null, and
            // every build would throw.
            this.fragment = checkNotNull(fragment);
        }
    }

}
