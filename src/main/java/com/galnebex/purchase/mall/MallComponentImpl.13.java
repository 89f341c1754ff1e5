/*
 * Supplies dependencies to activities, fragments and a service using the dagger.android pattern.
 * Each builder receives the object to fill through seedInstance, checks in build that it was set,
 * and returns a subcomponent whose inject method writes fields into that object. The outer class
 * holds shared providers for the repository, a Toast and one builder per fragment type. Nested
 * activity subcomponents add their own fragment builder and one presenter for the whole activity.
 * An injected activity or fragment receives a dispatching injector keyed by class, which later
 * routes each fragment it hosts to the matching builder, so calls always run in the order seed,
 * build, inject.
 */
package com.galnebex.purchase.mall;
import android.widget.Toast;
import com.galnebex.purchase.base.BaseFragmentInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.PurchaseRepository;
import com.galnebex.purchase.dialog.advertisement.AdvertisementDialogFragment;
import com.galnebex.purchase.dialog.cart.CommodityCartDialogFragment;
import com.galnebex.purchase.dialog.commodity.CommodityDetailDialogFragment;
import com.galnebex.purchase.dialog.commodity.property.CommodityPropertyDialogFragment;
import com.galnebex.purchase.dialog.common.AlertDialogFragment;
import com.galnebex.purchase.dialog.common.WebviewClickDialogFragment;
import com.galnebex.purchase.dialog.coupon.CouponDialogFragment;
import com.galnebex.purchase.dialog.download.DownloadImgDialogFragment;
import com.galnebex.purchase.dialog.list.NormalListDialogFragment;
import com.galnebex.purchase.dialog.password.PasswordDialogFragment;
import com.galnebex.purchase.dialog.promotions.PromotionsDialogFragment;
import com.galnebex.purchase.dialog.region.RegionSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.MultiSelectorDialogFragment;
import com.galnebex.purchase.dialog.selector.SingleSelectorDialogFragment;
import com.galnebex.purchase.dialog.share.ShareDialogFragment;
import com.galnebex.purchase.dialog.upload.UploadDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListActivity;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListContract;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListFragment;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListFragmentInjector;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListModule;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListPresenter;
import com.galnebex.purchase.mall.main.my.authorizationcard.AuthorizationCardListPresenterFactory;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailActivity;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailContract;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailFragment;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailFragmentInjector;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailModule;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailPresenter;
import com.galnebex.purchase.mall.main.my.authorizationcard.detail.AuthorizationCardDetailPresenterFactory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Root component whose provider fields are read by every nested builder and subcomponent. These
 * are non-static inner classes, so they reach those fields through the enclosing instance, and one
 * root instance backs every subcomponent it creates.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Source of PurchaseRepository; passed to both presenter factories and read directly when
   * injecting AdPreloadService.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each Subcomponent.Builder provider declared from here on is placed, keyed by its fragment
   * class, into every dispatching-injector map built in this class, so those fragments can be
   * injected under any activity or fragment shown here.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

  private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;

  private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyBuilderProvider;

  private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorBuilderProvider;

  private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorBuilderProvider;

  private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;

  private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;

  private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;

  private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;

  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * Toast given to each fragment through BaseFragmentInjector and to AdPreloadService through
   * ServiceInjector; get() is called once per injection.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Holds the AdvertisementDialogFragment to be injected; the caller must seed it before calling
   * build.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * The cast enforces the type: passing any other object throws ClassCastException before the
     * null check in setFragment is reached.
     */
    @Override
    public void seedInstance(Object instance) {
      setFragment((AdvertisementDialogFragment) instance);
    }

    /**
     * With no fragment set this throws IllegalStateException whose message names the fragment
     * class; otherwise it returns a subcomponent built from this builder.
     */
    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull rejects null, so the field is either unset or holds a real
     * fragment.
     */
    public void setFragment(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for AuthorizationCardDetailActivity that owns a fragment builder provider and one
   * cached presenter; the nested fragment subcomponent reaches both through this enclosing
   * instance.
   */
  private final class AuthorizationCardDetailActivitySubcomponentImpl implements AuthorizationCardDetailActivityModule.Subcomponent {
    /**
     * Returns a new AuthorizationCardDetailFragment builder on every get(), so each fragment is
     * seeded into its own builder and no seeded state is shared.
     */
    private Provider<AuthorizationCardDetailModule.Subcomponent.Builder> fragmentSubcomponentBuilderProvider;

    /**
     * Factory without scoping: every get() would build a new presenter from the repository.
     */
    private Provider<AuthorizationCardDetailPresenter> authorizationCardDetailPresenterProvider;

    /**
     * Memoizing wrapper around the factory, so every fragment injected through this activity
     * subcomponent receives the same presenter.
     */
    private Provider<AuthorizationCardDetailContract.Presenter> authorizationCardDetailPresenter;

    /**
     * All providers are set up here in the constructor, before any inject call can read them.
     */
    private AuthorizationCardDetailActivitySubcomponentImpl(AuthorizationCardDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthorizationCardDetailActivitySubcomponentBuilder builder) {
      // Because the builder is an inner class of this activity subcomponent, fragments it builds
      // read this instance's presenter and not another activity's.
      this.fragmentSubcomponentBuilderProvider = new Provider<AuthorizationCardDetailModule.Subcomponent.Builder>() {
        @Override
        public AuthorizationCardDetailModule.Subcomponent.Builder get() {
          return new AuthorizationCardDetailFragmentSubcomponentBuilder();
        }
      };
      // The factory keeps a reference to the root's repository provider and asks it for the
      // repository each time it builds a presenter.
      this.authorizationCardDetailPresenterProvider = AuthorizationCardDetailPresenterFactory.create(dataManagerProvider);
      // DoubleCheck.provider creates the presenter on the first get() and returns that same object
      // afterwards; the raw Provider cast lets the concrete presenter serve as the
      // Contract.Presenter binding.
      this.authorizationCardDetailPresenter = DoubleCheck.provider((Provider) authorizationCardDetailPresenterProvider);;
    }

    /**
     * Entry point used by dispatching injectors: it casts and forwards to the typed overload, and
     * an object of the wrong type throws ClassCastException.
     */
    @Override
    public void inject(Object instance) {
      inject((AuthorizationCardDetailActivity) instance);
    }

    public void inject(AuthorizationCardDetailActivity activity) {
      injectAuthorizationCardDetailActivity(activity);
    }

    /**
     * Writes two injectors into the activity: one for support-library fragments and one for
     * framework fragments.
     */
    private AuthorizationCardDetailActivity injectAuthorizationCardDetailActivity(AuthorizationCardDetailActivity instance) {
      // Builds a fresh map on each call with 24 entries: the 23 shared fragment builder providers
      // from the root plus this activity's AuthorizationCardDetailFragment provider. When the
      // activity later injects a support fragment, that fragment's class is looked up here, and a
      // class absent from the map finds no builder.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(AuthorizationCardDetailFragment.class, (Provider) fragmentSubcomponentBuilderProvider).build()
      ));
      // No framework fragments are bound for this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Builder for AuthorizationCardDetailFragment, with the same cast, null and must-be-set checks
     * as the other builders.
     */
    private final class AuthorizationCardDetailFragmentSubcomponentBuilder
        extends AuthorizationCardDetailModule.Subcomponent.Builder {
      private AuthorizationCardDetailFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildAuthorizationCardDetailFragmentSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((AuthorizationCardDetailFragment) instance);
      }

      /**
       * Throws IllegalStateException if build runs before seedInstance has supplied a fragment.
       */
      public AuthorizationCardDetailModule.Subcomponent buildAuthorizationCardDetailFragmentSubcomponent(
          ) {
        if (fragment == null) {
          throw new IllegalStateException(
              AuthorizationCardDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new AuthorizationCardDetailFragmentSubcomponentImpl(this);
      }

      public void setFragment(AuthorizationCardDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment subcomponent with no state of its own; every dependency comes from the root or from
     * the enclosing activity subcomponent.
     */
    private final class AuthorizationCardDetailFragmentSubcomponentImpl implements AuthorizationCardDetailModule.Subcomponent {
      private AuthorizationCardDetailFragmentSubcomponentImpl(
          AuthorizationCardDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(Object instance) {
        inject((AuthorizationCardDetailFragment) instance);
      }

      public void inject(AuthorizationCardDetailFragment fragment) {
        injectAuthorizationCardDetailFragment(fragment);
      }

      /**
       * Fills three fields in turn: the child fragment injector, the Toast and the presenter.
       */
      private AuthorizationCardDetailFragment injectAuthorizationCardDetailFragment(
          AuthorizationCardDetailFragment instance) {
        // Nested fragments get the same 24 keys as the activity. The qualified reference resolves
        // to the activity subcomponent's fragment provider, so a detail fragment nested inside
        // another is still built within the same activity scope.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(AuthorizationCardDetailFragment.class, (Provider) AuthorizationCardDetailActivitySubcomponentImpl.this.fragmentSubcomponentBuilderProvider).build()
        ));
        BaseFragmentInjector.injectToast(instance, toastProvider.get());
        // get() on the memoized provider returns the activity-wide presenter. Two detail fragments
        // under one activity subcomponent therefore receive the same object, while a new activity
        // subcomponent gets a new presenter.
        AuthorizationCardDetailFragmentInjector.injectPresenter(instance, AuthorizationCardDetailActivitySubcomponentImpl.this.authorizationCardDetailPresenter.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the detail activity subcomponent; it must be seeded with a non-null activity
   * first, or build throws IllegalStateException.
   */
  private final class AuthorizationCardDetailActivitySubcomponentBuilder
      extends AuthorizationCardDetailActivityModule.Subcomponent.Builder {
    private AuthorizationCardDetailActivity activity;

    @Override
    public AndroidInjector build() {
      return buildAuthorizationCardDetailActivitySubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((AuthorizationCardDetailActivity) instance);
    }

    /**
     * The returned subcomponent runs initialize inside its constructor, so its presenter and
     * fragment providers are ready when it is returned.
     */
    public AuthorizationCardDetailActivityModule.Subcomponent buildAuthorizationCardDetailActivitySubcomponent(
        ) {
      if (activity == null) {
        throw new IllegalStateException(
            AuthorizationCardDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthorizationCardDetailActivitySubcomponentImpl(this);
    }

    public void setActivity(AuthorizationCardDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for AdPreloadService, with the same cast, null and must-be-set checks as the activity
   * and fragment builders.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector build() {
      return buildAdPreloadServiceSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setAdPreloadService((AdPreloadService) instance);
    }

    public AdPreloadServiceModule.Subcomponent buildAdPreloadServiceSubcomponent() {
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Service subcomponent with no providers of its own; injection reads directly from the root.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(Object instance) {
      inject((AdPreloadService) instance);
    }

    public void inject(AdPreloadService service) {
      injectAdPreloadService(service);
    }

    /**
     * Gives the service the repository and a Toast; unlike the activities, it receives no
     * dispatching injector.
     */
    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AuthorizationCardListActivity; seedInstance must supply a non-null activity before
   * build.
   */
  private final class AuthorizationCardListActivitySubcomponentBuilder
      extends AuthorizationCardListActivityModule.Subcomponent.Builder {
    private AuthorizationCardListActivity activity;

    @Override
    public AndroidInjector build() {
      return buildAuthorizationCardListActivitySubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setActivity((AuthorizationCardListActivity) instance);
    }

    public AuthorizationCardListActivityModule.Subcomponent buildAuthorizationCardListActivitySubcomponent(
        ) {
      if (activity == null) {
        throw new IllegalStateException(
            AuthorizationCardListActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthorizationCardListActivitySubcomponentImpl(this);
    }

    public void setActivity(AuthorizationCardListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * List-screen counterpart of the detail activity subcomponent, holding its own
   * AuthorizationCardListFragment builder provider and one memoized list presenter.
   */
  private final class AuthorizationCardListActivitySubcomponentImpl implements AuthorizationCardListActivityModule.Subcomponent {
    /**
     * Declared before the factory field, but initialize assigns the factory first and only then
     * wraps it, which is the order that matters.
     */
    private Provider<AuthorizationCardListContract.Presenter> authorizationCardListPresenter;

    private Provider<AuthorizationCardListModule.Subcomponent.Builder> fragmentSubcomponentBuilderProvider;

    private Provider<AuthorizationCardListPresenter> authorizationCardListPresenterProvider;

    private AuthorizationCardListActivitySubcomponentImpl(
        AuthorizationCardListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthorizationCardListActivitySubcomponentBuilder builder) {
      // Each get() returns a new list fragment builder bound to this activity subcomponent.
      this.fragmentSubcomponentBuilderProvider = new Provider<AuthorizationCardListModule.Subcomponent.Builder>() {
        @Override
        public AuthorizationCardListModule.Subcomponent.Builder get(
            ) {
          return new AuthorizationCardListFragmentSubcomponentBuilder();
        }
      };
      // Presenters from this factory draw their repository from the root's dataManagerProvider.
      this.authorizationCardListPresenterProvider = AuthorizationCardListPresenterFactory.create(dataManagerProvider);
      // This wrap reads the factory field assigned on the line above, so swapping the two lines
      // would wrap a null provider.
      this.authorizationCardListPresenter = DoubleCheck.provider((Provider) authorizationCardListPresenterProvider);;
    }

    @Override
    public void inject(Object instance) {
      inject((AuthorizationCardListActivity) instance);
    }

    public void inject(AuthorizationCardListActivity activity) {
      injectAuthorizationCardListActivity(activity);
    }

    /**
     * Same two-injector setup as the detail activity. Here the 24th key is
     * AuthorizationCardListFragment and not the detail fragment, so a detail fragment hosted in
     * this activity would find no builder.
     */
    private AuthorizationCardListActivity injectAuthorizationCardListActivity(
        AuthorizationCardListActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(AuthorizationCardListFragment.class, (Provider) fragmentSubcomponentBuilderProvider).build()
      ));
      // No framework fragments are bound for this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Builder for the list screen; the seeded instance must be a non-null
     * AuthorizationCardListFragment.
     */
    private final class AuthorizationCardListFragmentSubcomponentBuilder
        extends AuthorizationCardListModule.Subcomponent.Builder {
      private AuthorizationCardListFragment fragment;

      @Override
      public AndroidInjector build() {
        return buildAuthorizationCardListFragmentSubcomponent();
      }

      @Override
      public void seedInstance(Object instance) {
        setFragment((AuthorizationCardListFragment) instance);
      }

      /**
       * If no fragment was seeded, this fails with IllegalStateException naming
       * AuthorizationCardListFragment.
       */
      public AuthorizationCardListModule.Subcomponent buildAuthorizationCardListFragmentSubcomponent(
          ) {
        if (fragment == null) {
          throw new IllegalStateException(
              AuthorizationCardListFragment.class.getCanonicalName() + " must be set");
        }
        return new AuthorizationCardListFragmentSubcomponentImpl(this);
      }

      public void setFragment(AuthorizationCardListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * List fragment subcomponent without its own state; it reads the root's Toast and the
     * enclosing activity's presenter.
     */
    private final class AuthorizationCardListFragmentSubcomponentImpl implements AuthorizationCardListModule.Subcomponent {
      private AuthorizationCardListFragmentSubcomponentImpl(
          AuthorizationCardListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(Object instance) {
        inject((AuthorizationCardListFragment) instance);
      }

      public void inject(AuthorizationCardListFragment fragment) {
        injectAuthorizationCardListFragment(fragment);
      }

      private AuthorizationCardListFragment injectAuthorizationCardListFragment(
          AuthorizationCardListFragment instance) {
        // Child fragments of a list fragment see the list activity's keys, including the list
        // fragment builder taken from the enclosing activity subcomponent.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
            MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(AuthorizationCardListFragment.class, (Provider) AuthorizationCardListActivitySubcomponentImpl.this.fragmentSubcomponentBuilderProvider).build()
        ));
        BaseFragmentInjector.injectToast(instance, toastProvider.get());
        // The first fragment injection creates the list presenter through the factory and the
        // repository provider, and later injections under the same activity subcomponent reuse it.
        AuthorizationCardListFragmentInjector.injectPresenter(instance, AuthorizationCardListActivitySubcomponentImpl.this.authorizationCardListPresenter.get());
        return instance;
      }
    }
  }
}
