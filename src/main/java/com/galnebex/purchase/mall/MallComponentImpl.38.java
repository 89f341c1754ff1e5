/*
 * Builds the dependency graph for the mall screens with Dagger's dagger.android support:
 * root-level providers held on the component, and nested subcomponent builders and implementations
 * that inject activities, fragments and a service. Each activity or fragment subcomponent gives
 * its instance a DispatchingAndroidInjector keyed by fragment class, so child dialogs and
 * fragments can later look up a builder, seed themselves into it and be injected. Presenters and
 * the repository flow from dataManagerProvider into per-screen presenter factories, and
 * DoubleCheck wrappers decide how long each presenter instance is shared. Root provider fields are
 * read from the inner classes, so they must be set before any subcomponent is built or injects.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.widget.Toast;
import com.galnebex.purchase.base.FragmentToastInjector;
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
import com.galnebex.purchase.mall.address.AddressAdapterFactory;
import com.galnebex.purchase.mall.address.AddressContract;
import com.galnebex.purchase.mall.address.AddressManagerActivity;
import com.galnebex.purchase.mall.address.AddressManagerFragment;
import com.galnebex.purchase.mall.address.AddressManagerFragmentInjector;
import com.galnebex.purchase.mall.address.AddressManagerModule;
import com.galnebex.purchase.mall.address.AddressManagerPresenterFactory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.commodity.list.CommodityListContract;
import com.galnebex.purchase.mall.commodity.list.CommodityListPresenter;
import com.galnebex.purchase.mall.commodity.list.CommodityListPresenterFactory;
import com.galnebex.purchase.mall.commodity.search.CommodityListFragmentModule;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchActivity;
import com.galnebex.purchase.mall.commodity.search.CommoditySearchFragmentModule;
import com.galnebex.purchase.mall.commodity.search.SearchPresenterFactory;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.coupon.CouponActivity;
import com.galnebex.purchase.mall.main.my.coupon.CouponActivityInjector;
import com.galnebex.purchase.mall.main.my.coupon.CouponListAdapter;
import com.galnebex.purchase.mall.main.my.coupon.CouponListFragment;
import com.galnebex.purchase.mall.main.my.coupon.CouponListFragmentInjector;
import com.galnebex.purchase.mall.main.my.coupon.CouponListFragmentModule;
import com.galnebex.purchase.mall.main.my.coupon.CouponListPresenter_Factory;
import com.galnebex.purchase.mall.main.my.coupon.CouponPagerAdapter;
import com.galnebex.purchase.mall.main.my.coupon.FragmentManagerFactory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component wiring: the root providers and the subcomponents for the address, coupon,
// commodity search, advertisement and ad preload screens.
public final class MallComponentImpl implements AppComponent {
  /**
   * Shared repository source. The address, search and coupon presenter factories are built from
   * it, and the ad preload service receives it directly, so every screen here reaches data through
   * this one provider.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each Subcomponent.Builder provider below is put into the injector maps under its dialog or
   * fragment class, and dagger.android calls get() on it when a fragment of that class asks to be
   * injected.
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
   * Read with get() at injection time to build the address adapter and the coupon list adapter, so
   * each injected fragment gets an adapter built from the current Context.
   */
  private Provider<Context> contextProvider;

  /**
   * Fetched once per injection for the address fragment, the coupon list fragment and the ad
   * preload service; whether they share one Toast depends on how this provider is set up.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Collects the AddressManagerActivity that dagger.android seeds before calling build(). A new
   * builder is expected per activity, because it keeps the seeded instance in a mutable field.
   */
  private final class AddressManagerActivitySubcomponentBuilder extends AddressManagerActivityModule.AddressManagerActivitySubcomponent.Builder {
    private AddressManagerActivity addressManagerActivity;

    @Override
    public AddressManagerActivityModule.AddressManagerActivitySubcomponent build() {
      // build() before seedInstance() fails here with IllegalStateException instead of producing a
      // subcomponent with no target.
      if (addressManagerActivity == null) {
        throw new IllegalStateException(AddressManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressManagerActivity addressManagerActivity) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null activity is rejected
      // at seeding time, not later in build().
      this.addressManagerActivity = Preconditions.checkNotNull(addressManagerActivity);
    }
  }

  /**
   * Activity-level scope for the address screen: the presenter held here lives as long as this
   * subcomponent, and the fragment subcomponent it creates reuses it.
   */
  private final class AddressManagerActivitySubcomponentImpl implements AddressManagerActivityModule.AddressManagerActivitySubcomponent {
    private Provider<AddressManagerModule.Subcomponent.Builder> addressFragmentBuilderProvider;

    /**
     * After initialize() this holds a DoubleCheck wrapper, so the first get() creates the address
     * presenter and later calls return that same object.
     */
    private Provider addressRepositoryProvider;

    private AddressManagerActivitySubcomponentImpl(AddressManagerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AddressManagerActivitySubcomponentBuilder builder) {
      // Returns a new builder on every get(), so two AddressManagerFragment injections never share
      // seeded state.
      this.addressFragmentBuilderProvider = new Provider<AddressManagerModule.Subcomponent.Builder>() {
        @Override
        public AddressManagerModule.Subcomponent.Builder get() {
          return new AddressManagerFragmentSubcomponentBuilder();
        }
      };
      // dataManagerProvider is read here, at construction, so the root must already have assigned
      // it or the factory receives null. DoubleCheck makes the presenter a single instance for
      // this activity subcomponent.
      this.addressRepositoryProvider = DoubleCheck.provider(AddressManagerPresenterFactory.create(MallComponentImpl.this.dataManagerProvider));
    }

    @Override
    public void inject(AddressManagerActivity activity) {
      injectAddressManagerActivityMembers(activity);
    }

    /**
     * Sets the activity's support-fragment injector to a dispatcher over the shared dialog
     * builders plus this activity's own AddressManagerFragment builder, then sets an empty
     * framework-fragment injector.
     */
    private AddressManagerActivity injectAddressManagerActivityMembers(AddressManagerActivity instance) {
      // Size hint 24 matches the entries: 23 shared dialog and fragment builders from the root
      // plus AddressManagerFragment. A new map and dispatcher are built on each inject call, and
      // the root fields are read now, not in initialize().
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
              .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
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
              .put(AddressManagerFragment.class, addressFragmentBuilderProvider).build()));
      // The empty map gives no binding to any framework (non-support) fragment class, so only
      // support fragments can be dispatched from this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Fragment-level subcomponent for AddressManagerFragment. It keeps no state of its own and
     * pulls the toast, context and presenter from the enclosing activity subcomponent and the
     * root.
     */
    private final class AddressManagerFragmentSubcomponent implements AddressManagerModule.Subcomponent {
      /**
       * The builder is used only to prove an instance was seeded; the fragment itself is not kept,
       * because inject() receives it again.
       */
      private AddressManagerFragmentSubcomponent(AddressManagerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddressManagerFragment fragment) {
        injectAddressManagerFragmentMembers(fragment);
      }

      /**
       * Fills in the child-fragment injector, toast, adapter and presenter in that order; the
       * shown calls have no dependency on one another's results.
       */
      private AddressManagerFragment injectAddressManagerFragmentMembers(AddressManagerFragment instance) {
        // Same 24-entry layout as the activity map, so dialogs opened from inside this fragment
        // resolve the same builders, including a nested AddressManagerFragment through the
        // activity's provider.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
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
                .put(AddressManagerFragment.class, AddressManagerActivitySubcomponentImpl.this.addressFragmentBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        // A new adapter is built on every injection from the root Context; it is not held in any
        // scope.
        AddressManagerFragmentInjector.injectAdapter(instance, AddressAdapterFactory.provideAddressAdapter(MallComponentImpl.this.contextProvider.get()));
        // Goes through the activity-scoped DoubleCheck, so every AddressManagerFragment injected
        // under the same activity subcomponent gets the identical presenter. The cast narrows the
        // raw Provider's Object to the contract type.
        AddressManagerFragmentInjector.injectPresenter(instance, (AddressContract.Presenter) AddressManagerActivitySubcomponentImpl.this.addressRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Mirrors the activity builder: seedInstance() must come before build(), and null is rejected
     * with NullPointerException.
     */
    private final class AddressManagerFragmentSubcomponentBuilder extends AddressManagerModule.Subcomponent.Builder {
      private AddressManagerFragment addressManagerFragment;

      @Override
      public AddressManagerModule.Subcomponent build() {
        if (addressManagerFragment == null) {
          throw new IllegalStateException(AddressManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressManagerFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(AddressManagerFragment addressManagerFragment) {
        this.addressManagerFragment = Preconditions.checkNotNull(addressManagerFragment);
      }
    }
  }

  /**
   * Activity-level scope for the search screen, holding builders for its two child fragment types
   * and the presenters they share.
   */
  private final class CommoditySearchActivitySubcomponentImpl implements CommoditySearchActivityModule.CommoditySearchActivitySubcomponent {
    private Provider<CommoditySearchFragmentModule.Subcomponent.Builder> commoditySearchBuilderProvider;

    private Provider searchRepositoryProvider;

    private Provider objectProvider;

    private Provider<CommodityListFragmentModule.Subcomponent.Builder> commodityListFragmentBuilderProvider;

    private Provider<CommodityListPresenter> commodityListProvider;

    private Provider<CommodityListContract.Presenter> commodityListPresenterProvider;

    private CommoditySearchActivitySubcomponentImpl(CommoditySearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(CommoditySearchActivitySubcomponentBuilder builder) {
      // Both builder providers return a new builder per get(), for the same seeded-state reason as
      // the address screen.
      this.commoditySearchBuilderProvider = new Provider<CommoditySearchFragmentModule.Subcomponent.Builder>() {
        @Override
        public CommoditySearchFragmentModule.Subcomponent.Builder get() {
          return new CommoditySearchFragmentSubcomponentBuilder();
        }
      };
      this.commodityListFragmentBuilderProvider = new Provider<CommodityListFragmentModule.Subcomponent.Builder>() {
        @Override
        public CommodityListFragmentModule.Subcomponent.Builder get() {
          return new CommodityListFragmentSubcomponentBuilder();
        }
      };
      // The factory alone would create a new search presenter on each get(). The wrapper on the
      // next line holds one per activity subcomponent.
      this.searchRepositoryProvider = SearchPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      this.objectProvider = DoubleCheck.provider(searchRepositoryProvider);
      // The same pattern for the list presenter: an unscoped factory, then a DoubleCheck that
      // keeps one instance per search activity. The raw cast lets the CommodityListPresenter
      // provider stand in for the contract-typed field.
      this.commodityListProvider = CommodityListPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      this.commodityListPresenterProvider = DoubleCheck.provider((Provider) commodityListProvider);
    }

    @Override
    public void inject(CommoditySearchActivity activity) {
      injectCommoditySearchActivity2(activity);
    }
  }

  /**
   * Collects the AdvertisementDialogFragment before build(). Dispatch reaches it through
   * advertisementBuilderProvider, which appears in every injector map in this component.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      // An unseeded builder fails with IllegalStateException, the same contract as every other
      // builder here.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment advertisementDialogFragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Builder for the coupon activity. Unlike the address and ad builders, the value it keeps is
   * read back by the subcomponent, which needs the activity itself.
   */
  private final class CouponActivitySubcomponentBuilder extends CouponActivityModule.CouponActivitySubcomponent.Builder {
    private CouponActivity couponActivity;

    @Override
    public CouponActivityModule.CouponActivitySubcomponent build() {
      if (couponActivity == null) {
        throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponActivity couponActivity) {
      this.couponActivity = Preconditions.checkNotNull(couponActivity);
    }
  }

  /**
   * Activity-level scope for the coupon screen. It stores the seeded activity so it can obtain a
   * FragmentManager for the pager adapter.
   */
  private final class CouponActivitySubcomponentImpl implements CouponActivityModule.CouponActivitySubcomponent {
    private CouponActivity couponActivity;

    private Provider<CouponListFragmentModule.Subcomponent.Builder> couponListBuilderProvider;

    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(CouponActivitySubcomponentBuilder builder) {
      // A new CouponListFragment builder per get(), so each list fragment in the pager is seeded
      // and injected independently.
      this.couponListBuilderProvider = new Provider<CouponListFragmentModule.Subcomponent.Builder>() {
        @Override
        public CouponListFragmentModule.Subcomponent.Builder get() {
          return new CouponListFragmentSubcomponentBuilder();
        }
      };
      // Copied during construction so that injectCouponActivityMembers can use it. The build()
      // check guarantees it is non-null here.
      this.couponActivity = builder.couponActivity;
    }

    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivityMembers(activity);
    }

    /**
     * Sets the dispatcher over the shared builders plus CouponListFragment, an empty
     * framework-fragment injector, and then the pager adapter.
     */
    private CouponActivity injectCouponActivityMembers(CouponActivity instance) {
      // 23 shared entries plus the CouponListFragment builder give the 24 that the size hint
      // reserves.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
              .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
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
              .put(CouponListFragment.class, couponListBuilderProvider).build()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      // The adapter is built per injection from the FragmentManager for the seeded activity. If
      // fragmentManagerFor returns null, checkNotNull throws NullPointerException with the given
      // message, and no adapter is injected.
      CouponActivityInjector.injectPagerAdapter(instance,
          new CouponPagerAdapter(Preconditions.checkNotNull(FragmentManagerFactory.fragmentManagerFor(couponActivity),
              "Cannot return null from a non-@Nullable @Provides method")));
      return instance;
    }

    /**
     * Fragment-level scope for one coupon list fragment. Each fragment gets its own subcomponent
     * from a fresh builder, and with it its own presenter.
     */
    private final class CouponListFragmentSubcomponent implements CouponListFragmentModule.Subcomponent {
      private Provider couponListPresenterProvider;

      private CouponListFragmentSubcomponent(CouponListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(CouponListFragmentSubcomponentBuilder builder) {
        // DoubleCheck here scopes the presenter to this fragment subcomponent, not to the
        // activity. Two CouponListFragment instances get two presenters, while the address screen
        // shares one across its fragments.
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(MallComponentImpl.this.dataManagerProvider));
      }

      @Override
      public void inject(CouponListFragment fragment) {
        injectCouponListFragmentMembers(fragment);
      }

      /**
       * Sets the child-fragment dispatcher, then the toast, a new adapter and the fragment-scoped
       * presenter.
       */
      private CouponListFragment injectCouponListFragmentMembers(CouponListFragment instance) {
        // Dialogs opened inside a coupon list fragment resolve through this map. A nested
        // CouponListFragment uses the activity's builder provider, so it also gets a fresh
        // subcomponent.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                .put(LoadingDialogFragment.class, MallComponentImpl.this.loadingBuilderProvider)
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
                .put(CouponListFragment.class, CouponActivitySubcomponentImpl.this.couponListBuilderProvider).build()));
        FragmentToastInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
        CouponListFragmentInjector.injectAdapter(instance, new CouponListAdapter(MallComponentImpl.this.contextProvider.get()));
        // First get() on this subcomponent's DoubleCheck creates the presenter. Since inject runs
        // once per subcomponent, that is the one the fragment keeps.
        CouponListFragmentInjector.injectPresenter(instance, couponListPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other builders: seedInstance() with a non-null fragment, then
     * build().
     */
    private final class CouponListFragmentSubcomponentBuilder extends CouponListFragmentModule.Subcomponent.Builder {
      private CouponListFragment couponListFragment;

      @Override
      public CouponListFragmentModule.Subcomponent build() {
        if (couponListFragment == null) {
          throw new IllegalStateException(CouponListFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponListFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(CouponListFragment couponListFragment) {
        this.couponListFragment = Preconditions.checkNotNull(couponListFragment);
      }
    }
  }

  /**
   * Builder for the ad preload service; the seeded service is only checked, never stored by the
   * subcomponent.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AdPreloadServiceModule.Subcomponent build() {
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdPreloadService adPreloadService) {
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }

  /**
   * Holds no providers of its own and draws everything from the root component.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdPreloadService service) {
      injectAdPreloadServiceMembers(service);
    }

    /**
     * Injects the repository and a toast straight from the root providers. Both get() calls happen
     * at injection time, so the root fields must already be assigned.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService instance) {
      ServiceInjector.injectDataManager(instance, MallComponentImpl.this.dataManagerProvider.get());
      ServiceInjector.injectToast(instance, MallComponentImpl.this.toastProvider.get());
      return instance;
    }
  }
}
