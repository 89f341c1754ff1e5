/*
 * Connects the mall's dialog fragments and one background service to their dependencies through
 * short-lived per-instance injectors. For each type, a builder receives the target through
 * seedInstance, and build refuses to go on until a non-null target was given. The resulting
 * component's inject then fills the fragment's fields. Every component reads some of the enclosing
 * class's shared providers (repository, context, toast, Gson and the builder providers), so those
 * fields must be assigned before any inject call. Each dialog first receives a child-fragment
 * injector that dispatches on class across the same 23 builder providers, then a toast, and then,
 * depending on the type, a Gson instance, a presenter or an adapter.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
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
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

/**
 * Root of the graph. It holds one provider per shared dependency and one per fragment-builder
 * type, and it owns the nested builders and components. Those are inner classes that reach these
 * providers through MallComponentImpl.this, so none of them can be created without an instance of
 * this class.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Supplies the data layer. The share-video, share-images and album components pass the provider
   * itself to their presenter factories, while the share dialog calls get() on it once per
   * injection.
   */
  private javax.inject.Provider<com.galnebex.purchase.data.PurchaseRepository> dataManagerProvider;

  /**
   * Each builder-provider field from here on becomes one value in the class-keyed table that every
   * component hands to its dialog as a child injector. A type whose provider is not put into that
   * table cannot have its child fragments injected through that dispatcher.
   */
  private javax.inject.Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;

  private javax.inject.Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;

  private javax.inject.Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

  private javax.inject.Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;

  private javax.inject.Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyBuilderProvider;

  private javax.inject.Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorBuilderProvider;

  private javax.inject.Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorBuilderProvider;

  private javax.inject.Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;

  private javax.inject.Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;

  private javax.inject.Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;

  /**
   * Referenced both as an entry in every table and, indirectly, as the way an album dialog nested
   * inside another dialog gets its own component.
   */
  private javax.inject.Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;

  private javax.inject.Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;

  private javax.inject.Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;

  private javax.inject.Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;

  private javax.inject.Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;

  private javax.inject.Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private javax.inject.Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private javax.inject.Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private javax.inject.Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * Read only by the share dialog, where get() supplies the context for a new adapter on each
   * injection.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Every component calls get() on this once per inject call, so each dialog receives whatever the
   * toast binding yields at that moment.
   */
  private javax.inject.Provider<Toast> toastProvider;

  private javax.inject.Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private javax.inject.Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private javax.inject.Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private javax.inject.Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
  /**
   * Requested only by the share-images and album components, which call get() once per injection
   * before setting their presenters.
   */
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Collects the service instance that its subcomponent will be built for. seedInstance must run
   * before build, because createSubcomponent rejects a builder that was never seeded.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    /**
     * Returns the subcomponent as a plain AndroidInjector, so callers that go through a
     * dispatching table need not know its concrete type.
     */
    @Override
    public dagger.android.AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * The cast throws ClassCastException for any other type before the null check in the setter is
     * reached.
     */
    @Override
    public void seedInstance(Object instance) {
      setAdPreloadService((AdPreloadService) instance);
    }

    /**
     * The guard lives here rather than in build, so calling createSubcomponent directly gets the
     * same check.
     */
    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      if (adPreloadService == null) {
        // The message names the expected class, for example
        // "com.galnebex.purchase.mall.launcher.AdPreloadService must be set", which points at the
        // missing seedInstance call.
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      // Each call constructs a separate subcomponent from this builder, so two build calls yield
      // two independent injectors.
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null seed fails here instead
     * of surfacing later as the unset-state error.
     */
    public void setAdPreloadService(AdPreloadService adPreloadService) {
      this.adPreloadService = dagger.internal.Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Same seed-then-build contract as the service builder, applied to the advertisement dialog. A
   * wrong type fails in seedInstance, a null in setFragment, and an unseeded build in
   * createSubcomponent.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setFragment((AdvertisementDialogFragment) instance);
    }

    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    public void setFragment(AdvertisementDialogFragment advertisementDialogFragment) {
      this.advertisementDialogFragment = dagger.internal.Preconditions.checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Seeds a ShareVideoComponent. Every build produces a new component, and with it a new memoized
   * presenter.
   */
  private final class ShareVideoFragmentBuilder extends ShareVideoDialogFragmentModule.Subcomponent.Builder {
    private ShareVideoDialogFragment shareVideoFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createShareVideoComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setShareVideoFragment((ShareVideoDialogFragment) instance);
    }

    /**
     * Refuses to build before setShareVideoFragment has stored a non-null dialog.
     */
    public ShareVideoDialogFragmentModule.Subcomponent createShareVideoComponent() {
      if (shareVideoFragment == null) {
        throw new IllegalStateException(ShareVideoDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ShareVideoComponent(this);
    }

    public void setShareVideoFragment(ShareVideoDialogFragment shareVideoFragment) {
      this.shareVideoFragment = dagger.internal.Preconditions.checkNotNull(shareVideoFragment);
    }
  }

  /**
   * Seeds a ShareImagesComponent under the same contract. A fresh component per build means a
   * fresh cached presenter per build.
   */
  private final class ShareImagesFragmentBuilder extends ShareImagesDialogFragmentModule.Subcomponent.Builder {
    private ShareImagesDialogFragment shareImagesFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createShareImagesComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setShareImagesFragment((ShareImagesDialogFragment) instance);
    }

    public ShareImagesDialogFragmentModule.Subcomponent createShareImagesComponent() {
      if (shareImagesFragment == null) {
        throw new IllegalStateException(ShareImagesDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ShareImagesComponent(this);
    }

    public void setShareImagesFragment(ShareImagesDialogFragment shareImagesFragment) {
      this.shareImagesFragment = dagger.internal.Preconditions.checkNotNull(shareImagesFragment);
    }
  }

  /**
   * Seeds an OpeanAlbumComponent under the same contract as the other dialog builders.
   */
  private final class OpeanAlbumFragmentBuilder extends OpeanAlbumDialogFragmentModule.Subcomponent.Builder {
    private OpeanAlbumDialogFragment opeanAlbumFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createOpeanAlbumComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setOpeanAlbumFragment((OpeanAlbumDialogFragment) instance);
    }

    public OpeanAlbumDialogFragmentModule.Subcomponent createOpeanAlbumComponent() {
      if (opeanAlbumFragment == null) {
        throw new IllegalStateException(OpeanAlbumDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new OpeanAlbumComponent(this);
    }

    public void setOpeanAlbumFragment(OpeanAlbumDialogFragment opeanAlbumFragment) {
      this.opeanAlbumFragment = dagger.internal.Preconditions.checkNotNull(opeanAlbumFragment);
    }
  }

  /**
   * Seeds a ShareDialogComponent. That component holds no state of its own, so building one is
   * cheap.
   */
  private final class ShareDialogFragmentBuilder extends ShareDialogFragmentModule.Subcomponent.Builder {
    private ShareDialogFragment shareDialogFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createShareDialogComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setShareDialogFragment((ShareDialogFragment) instance);
    }

    public ShareDialogFragmentModule.Subcomponent createShareDialogComponent() {
      if (shareDialogFragment == null) {
        throw new IllegalStateException(ShareDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ShareDialogComponent(this);
    }

    public void setShareDialogFragment(ShareDialogFragment shareDialogFragment) {
      this.shareDialogFragment = dagger.internal.Preconditions.checkNotNull(shareDialogFragment);
    }
  }

  /**
   * Injector for share-video dialogs. The constructor prepares a cached presenter provider, and
   * each inject call installs the child injector, a toast and that presenter, in that order.
   */
  private final class ShareVideoComponent implements ShareVideoDialogFragmentModule.Subcomponent {
    /**
     * Raw presenter source that the memoizing wrapper below draws from. Other code in this
     * component reads only the wrapper.
     */
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.sharevideo.SharePresenter> shareVideoSource;

    /**
     * DoubleCheck wrapper: it calls the raw source at most once and returns that same presenter on
     * every later get(), safely across threads. Repeated inject calls on one component therefore
     * share one presenter.
     */
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoContract.Presenter> shareVideoSourceProvider;

    /**
     * The providers are set up here, during construction, so inject never finds them unassigned.
     */
    private ShareVideoComponent(ShareVideoFragmentBuilder builder) {
      initializeShareVideo(builder);
    }

    /**
     * The cast throws ClassCastException if the dispatcher routes any other type here.
     */
    @Override
    public void inject(Object instance) {
      injectShareVideo((ShareVideoDialogFragment) instance);
    }

    /**
     * Order matters: the raw source must exist before it is wrapped, because DoubleCheck.provider
     * rejects a null delegate.
     */
    private void initializeShareVideo(ShareVideoFragmentBuilder builder) {
      // Passing the repository provider rather than its value defers reading the repository until
      // the presenter is first requested.
      this.shareVideoSource = com.galnebex.purchase.mall.campaign.material.share.sharevideo.SharePresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      this.shareVideoSourceProvider = dagger.internal.DoubleCheck.provider(this.shareVideoSource);
    }

    public void injectShareVideo(ShareVideoDialogFragment shareVideoDialogFragment) {
      injectShareVideoMembers(shareVideoDialogFragment);
    }

    /**
     * Returns the same dialog it was given. The public entry point discards the return value.
     */
    private ShareVideoDialogFragment injectShareVideoMembers(ShareVideoDialogFragment shareVideoDialogFragment) {
      // Builds a new 23-entry table on every call, keyed by fragment class and valued by the
      // enclosing class's builder providers. The dispatching injector looks up each child
      // fragment's exact class here. The table contains ShareVideoDialogFragment itself, so a
      // share-video dialog opened inside this one is covered. Adding a fragment type means putting
      // it into this table and into every copy below, and raising the size hint to match the new
      // count.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          shareVideoDialogFragment,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(23).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
      .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
      .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
      .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
      .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
      .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
      .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
      .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
      .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
      .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
      .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
      .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
      .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
      .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
      .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
      .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
      .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
      .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
      .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
      .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
      .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
      .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
      .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
      .build()
    )
      );
      // The toast is set after the child injector and before the presenter.
      com.galnebex.purchase.base.DialogToastInjector.injectToast(shareVideoDialogFragment, MallComponentImpl.this.toastProvider.get());
      // This is the memoized presenter, so two dialogs injected by the same component receive the
      // very same presenter object.
      com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoFragmentInjector.injectPresenter(shareVideoDialogFragment, this.shareVideoSourceProvider.get());
      return shareVideoDialogFragment;
    }
  }

  /**
   * Injector for share-images dialogs. It follows the share-video flow, but additionally passes
   * Gson to the dialog before the presenter.
   */
  private final class ShareImagesComponent implements ShareImagesDialogFragmentModule.Subcomponent {
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesPresenterImpl> shareImagesSource;

    /**
     * Caches the presenter through DoubleCheck, so the first get() creates it and every later
     * inject on this component reuses it.
     */
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesContract.ShareImagesPresenter> shareImagesSourceProvider;

    private ShareImagesComponent(ShareImagesFragmentBuilder builder) {
      initializeShareImages(builder);
    }

    @Override
    public void inject(Object instance) {
      // Casts the incoming object. Anything other than a ShareImagesDialogFragment throws
      // ClassCastException here.
      injectShareImages((ShareImagesDialogFragment) instance);
    }

    private void initializeShareImages(ShareImagesFragmentBuilder builder) {
      // Hands over the repository provider, not a repository, so the data layer is resolved only
      // when the presenter is first built.
      this.shareImagesSource = com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      // Must follow the line above; wrapping the source before it is assigned would pass null to
      // DoubleCheck, which rejects it.
      this.shareImagesSourceProvider = dagger.internal.DoubleCheck.provider(this.shareImagesSource);
    }

    public void injectShareImages(ShareImagesDialogFragment shareImagesDialogFragment) {
      injectShareImagesMembers(shareImagesDialogFragment);
    }

    private ShareImagesDialogFragment injectShareImagesMembers(ShareImagesDialogFragment shareImagesDialogFragment) {
      // Same 23-entry class-to-builder table as the share-video component, built anew per
      // injection. Keep its keys in step with the other copies, or child fragments would be
      // injectable in one dialog but not in another.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          shareImagesDialogFragment,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(23).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
      .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
      .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
      .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
      .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
      .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
      .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
      .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
      .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
      .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
      .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
      .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
      .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
      .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
      .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
      .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
      .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
      .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
      .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
      .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
      .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
      .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
      .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
      .build()
    )
      );
      com.galnebex.purchase.base.DialogToastInjector.injectToast(shareImagesDialogFragment, MallComponentImpl.this.toastProvider.get());
      // Gson is fetched per injection, and it is set before the presenter is read from the cache.
      com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesFragmentInjector.injectGson(shareImagesDialogFragment, MallComponentImpl.this.gsonProvider.get());
      // The presenter is created on the first injection through this component and reused on any
      // later one.
      com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesFragmentInjector.injectPresenter(shareImagesDialogFragment, this.shareImagesSourceProvider.get());
      return shareImagesDialogFragment;
    }
  }

  /**
   * Injector for album dialogs. It has the same shape as the share-images component: child
   * injector, toast, Gson, then a cached presenter.
   */
  private final class OpeanAlbumComponent implements OpeanAlbumDialogFragmentModule.Subcomponent {
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumPresenterImpl> opeanAlbumSource;

    /**
     * DoubleCheck-backed, so one presenter instance serves every inject call made on this
     * component.
     */
    private javax.inject.Provider<com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumContract.OpeanAlbumPresenter> opeanAlbumSourceProvider;

    private OpeanAlbumComponent(OpeanAlbumFragmentBuilder builder) {
      initializeOpeanAlbum(builder);
    }

    @Override
    public void inject(Object instance) {
      // Casts the incoming object. Any type other than OpeanAlbumDialogFragment throws
      // ClassCastException.
      injectOpeanAlbum((OpeanAlbumDialogFragment) instance);
    }

    private void initializeOpeanAlbum(OpeanAlbumFragmentBuilder builder) {
      // Receives the repository provider itself, keeping the repository lookup lazy until the
      // presenter is first built.
      this.opeanAlbumSource = com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      this.opeanAlbumSourceProvider = dagger.internal.DoubleCheck.provider(this.opeanAlbumSource);
    }

    public void injectOpeanAlbum(OpeanAlbumDialogFragment opeanAlbumDialogFragment) {
      injectOpeanAlbumMembers(opeanAlbumDialogFragment);
    }

    private OpeanAlbumDialogFragment injectOpeanAlbumMembers(OpeanAlbumDialogFragment opeanAlbumDialogFragment) {
      // Installs the shared 23-entry dispatcher. The dialog's own class is a key here, so a nested
      // album dialog gets its own fresh component.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          opeanAlbumDialogFragment,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(23).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
      .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
      .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
      .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
      .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
      .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
      .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
      .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
      .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
      .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
      .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
      .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
      .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
      .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
      .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
      .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
      .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
      .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
      .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
      .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
      .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
      .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
      .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
      .build()
    )
      );
      com.galnebex.purchase.base.DialogToastInjector.injectToast(opeanAlbumDialogFragment, MallComponentImpl.this.toastProvider.get());
      // Gson is set before the presenter, mirroring the share-images order.
      com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumFragmentInjector.injectGson(opeanAlbumDialogFragment, MallComponentImpl.this.gsonProvider.get());
      // Reuses the memoized presenter when this component injects more than once.
      com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumFragmentInjector.injectPresenter(opeanAlbumDialogFragment, this.opeanAlbumSourceProvider.get());
      return opeanAlbumDialogFragment;
    }
  }

  /**
   * Injector for the share dialog. It keeps no providers of its own, so every dependency is
   * fetched from the enclosing class at injection time.
   */
  private final class ShareDialogComponent implements ShareDialogFragmentModule.Subcomponent {
    private ShareDialogComponent(ShareDialogFragmentBuilder builder) {
    }

    /**
     * The cast throws ClassCastException when handed any type other than ShareDialogFragment.
     */
    @Override
    public void inject(Object instance) {
      injectShareDialog((ShareDialogFragment) instance);
    }

    public void injectShareDialog(ShareDialogFragment shareDialogFragment) {
      injectShareDialogMembers(shareDialogFragment);
    }

    private ShareDialogFragment injectShareDialogMembers(ShareDialogFragment shareDialogFragment) {
      // Same per-call 23-entry dispatcher as the other components.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          shareDialogFragment,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(23).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
      .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
      .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
      .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
      .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
      .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
      .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
      .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
      .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
      .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
      .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
      .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
      .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
      .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
      .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
      .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
      .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
      .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
      .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
      .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
      .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
      .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
      .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
      .build()
    )
      );
      com.galnebex.purchase.base.DialogToastInjector.injectToast(shareDialogFragment, MallComponentImpl.this.toastProvider.get());
      // No memoizing wrapper is involved: the factory is called on every injection with the
      // repository value fetched at that moment, so any caching depends on that factory.
      com.galnebex.purchase.dialog.share.ShareDialogFragmentInjector.injectPresenter(shareDialogFragment, com.galnebex.purchase.dialog.share.SharePresenterFactory.newInstance(MallComponentImpl.this.dataManagerProvider.get()));
      // The adapter is built from the context provider's current value on every injection.
      com.galnebex.purchase.dialog.share.ShareDialogFragmentInjector.injectAdapter(shareDialogFragment, com.galnebex.purchase.dialog.share.ShareAdapterFactory.newInstance(MallComponentImpl.this.contextProvider.get()));
      return shareDialogFragment;
    }
  }

  /**
   * Seeds a WebviewClickComponent under the same contract: a non-null dialog must be set before
   * build.
   */
  private final class WebviewClickFragmentBuilder extends WebviewClickDialogFragmentModule.Subcomponent.Builder {
    private WebviewClickDialogFragment webviewClickFragment;

    @Override
    public dagger.android.AndroidInjector build() {
      return createWebviewClickComponent();
    }

    @Override
    public void seedInstance(Object instance) {
      setWebviewClickFragment((WebviewClickDialogFragment) instance);
    }

    public WebviewClickDialogFragmentModule.Subcomponent createWebviewClickComponent() {
      if (webviewClickFragment == null) {
        throw new IllegalStateException(WebviewClickDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new WebviewClickComponent(this);
    }

    public void setWebviewClickFragment(WebviewClickDialogFragment webviewClickFragment) {
      this.webviewClickFragment = dagger.internal.Preconditions.checkNotNull(webviewClickFragment);
    }
  }

  /**
   * Smallest injector here. It supplies only the child dispatcher and a toast, since this dialog
   * receives no presenter.
   */
  private final class WebviewClickComponent implements WebviewClickDialogFragmentModule.Subcomponent {
    private WebviewClickComponent(WebviewClickFragmentBuilder builder) {
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for any type other than WebviewClickDialogFragment.
      injectWebviewClick((WebviewClickDialogFragment) instance);
    }

    public void injectWebviewClick(WebviewClickDialogFragment webviewClickDialogFragment) {
      injectWebviewClickMembers(webviewClickDialogFragment);
    }

    private WebviewClickDialogFragment injectWebviewClickMembers(WebviewClickDialogFragment webviewClickDialogFragment) {
      // Shares the 23-entry class-to-builder table with every other component, rebuilt on each
      // call.
      dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          webviewClickDialogFragment,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              dagger.internal.MapBuilder.newMapBuilder(23).put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
      .put(PictureDialogFragment.class, MallComponentImpl.this.pictureBuilderProvider)
      .put(RegionSelectorDialogFragment.class, MallComponentImpl.this.regionSelectorBuilderProvider)
      .put(AdvertisementDialogFragment.class, MallComponentImpl.this.advertisementBuilderProvider)
      .put(CommodityCartDialogFragment.class, MallComponentImpl.this.commodityCartBuilderProvider)
      .put(CommodityDetailDialogFragment.class, MallComponentImpl.this.commodityDetailBuilderProvider)
      .put(CountChangeDialogFragment.class, MallComponentImpl.this.countChangeBuilderProvider)
      .put(AlertDialogFragment.class, MallComponentImpl.this.alertBuilderProvider)
      .put(CommodityPropertyDialogFragment.class, MallComponentImpl.this.commodityPropertyBuilderProvider)
      .put(SingleSelectorDialogFragment.class, MallComponentImpl.this.singleSelectorBuilderProvider)
      .put(MultiSelectorDialogFragment.class, MallComponentImpl.this.multiSelectorBuilderProvider)
      .put(UploadDialogFragment.class, MallComponentImpl.this.uploadBuilderProvider)
      .put(NormalListDialogFragment.class, MallComponentImpl.this.normalListBuilderProvider)
      .put(ShareDialogFragment.class, MallComponentImpl.this.shareBuilderProvider)
      .put(OpeanAlbumDialogFragment.class, MallComponentImpl.this.opeanAlbumBuilderProvider)
      .put(ShareImagesDialogFragment.class, MallComponentImpl.this.shareImagesBuilderProvider)
      .put(ShareVideoDialogFragment.class, MallComponentImpl.this.shareVideoBuilderProvider)
      .put(WebviewClickDialogFragment.class, MallComponentImpl.this.webviewClickBuilderProvider)
      .put(DownloadImgDialogFragment.class, MallComponentImpl.this.downloadImgBuilderProvider)
      .put(SpecificationFragment.class, MallComponentImpl.this.specificationBuilderProvider)
      .put(CouponDialogFragment.class, MallComponentImpl.this.couponBuilderProvider)
      .put(PromotionsDialogFragment.class, MallComponentImpl.this.promotionsBuilderProvider)
      .put(PasswordDialogFragment.class, MallComponentImpl.this.passwordBuilderProvider)
      .build()
    )
      );
      // The toast is the last dependency set; once it is in place, the dialog is fully injected.
      com.galnebex.purchase.base.DialogToastInjector.injectToast(webviewClickDialogFragment, MallComponentImpl.this.toastProvider.get());
      return webviewClickDialogFragment;
    }
  }

}
