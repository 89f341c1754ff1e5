/*
 * Builds the dependency-injection subcomponents that fill in fields of AdPreloadService,
 * AdvertisementDialogFragment, and two screens that each pair an activity with one fragment. Each
 * builder takes one target through seedInstance and refuses to build until it holds it. The
 * subcomponent it then yields writes dependencies into that target when inject is called. An
 * activity subcomponent scopes one presenter to itself and gives the activity a dispatching
 * injector keyed by fragment class; that injector later builds the fragment subcomponents. Those
 * reuse the activity's presenter plus the outer component's data manager, toast and dialog builder
 * providers, which are shared by all subcomponents created here.
 */
package com.galnebex.purchase.mall;

import android.widget.Toast;
import com.galnebex.purchase.base.FragmentToastInjector;
import com.galnebex.purchase.base.ServiceInjector;
import com.galnebex.purchase.data.DataManager;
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
import com.galnebex.purchase.mall.address.internal.AddressPresenterFactory;
import com.galnebex.purchase.mall.address.internal.InternalAddressActivity;
import com.galnebex.purchase.mall.address.internal.InternalAddressFragment;
import com.galnebex.purchase.mall.address.internal.InternalAddressFragmentInjector;
import com.galnebex.purchase.mall.address.internal.InternalAddressFragmentModule;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.info.MyInfoActivity;
import com.galnebex.purchase.mall.main.my.info.MyInfoFragment;
import com.galnebex.purchase.mall.main.my.info.MyInfoFragmentInjector;
import com.galnebex.purchase.mall.main.my.info.MyInfoFragmentModule;
import com.galnebex.purchase.mall.main.my.info.MyInfoPresenterFactory;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

// Dagger wiring for the advertisement dialog, the ad preload service, the internal address
// screen and the my-info screen.
public final class MallComponentImpl implements AppComponent {
  /**
   * Handed as a provider, not a value, to both presenter factories, and read with get() each time
   * AdPreloadService is injected.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * This and the other builder-provider fields are the values of the fragment-class maps built
   * during activity and fragment injection; all four maps point at these same fields, so every
   * dispatching injector made here shares them.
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

  private Provider<SpecificationFragmentModule.Subcomponent.Builder>
      specificationFragmentSubcomponentBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder>
      couponDialogFragmentSubcomponentBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder>
      promotionsDialogFragmentSubcomponentBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder>
      passwordDialogFragmentSubcomponentBuilderProvider;

  /**
   * Read with get() once per AdPreloadService, InternalAddressFragment or MyInfoFragment
   * injection; how many Toast objects that yields depends on how this provider was set up.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder>
      loadingDialogFragmentSubcomponentBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder>
      pictureDialogFragmentSubcomponentBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorDialogFragmentSubcomponentBuilderProvider;

  /**
   * Mapped under AdvertisementDialogFragment in all four fragment maps, so that dialog can be
   * injected from either activity or from either fragment.
   */
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementDialogFragmentSubcomponentBuilderProvider;

  /**
   * Holds the one AdvertisementDialogFragment to inject; seedInstance must run before build, or
   * createSubcomponent throws IllegalStateException instead of returning a subcomponent.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AndroidInjector<AdvertisementDialogFragment> build() {
      // Only delegates, so the seeded-instance check in createSubcomponent also guards the
      // AndroidInjector entry point.
      return createSubcomponent();
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment instance) {
      // AndroidInjector.Builder.create calls this before build; routing through setFragment
      // applies the same null check to both paths.
      setFragment(instance);
    }

    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      // Checked at build time, not seed time, so a builder that never got a fragment fails here
      // with the class's canonical name in the message.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    public void setFragment(AdvertisementDialogFragment fragment) {
      // checkNotNull throws NullPointerException for null, so a null fragment fails at seed time
      // and the field keeps whatever it held before.
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Same seed-then-build pattern as the advertisement builder, for AdPreloadService; build without
   * a seeded service throws IllegalStateException.
   */
  private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector<AdPreloadService> build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(AdPreloadService instance) {
      setAdPreloadService(instance);
    }

    /**
     * Rejects a build before any service was seeded; a successful call returns a new subcomponent
     * each time.
     */
    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      if (adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService service) {
      // A null service throws NullPointerException here, before the field is assigned.
      this.adPreloadService = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Keeps no fields of its own: both values it injects come from the outer component's providers
   * at injection time.
   */
  private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    public void injectAdPreloadService(AdPreloadService service) {
      injectAdPreloadServiceMembers(service);
    }

    /**
     * Sets the data manager first and the toast second through ServiceInjector, then returns the
     * same service it received.
     */
    private AdPreloadService injectAdPreloadServiceMembers(AdPreloadService service) {
      ServiceInjector.injectDataManager(service, dataManagerProvider.get());
      ServiceInjector.injectToast(service, toastProvider.get());
      return service;
    }
  }

  /**
   * Seeds the InternalAddressActivity; build fails with IllegalStateException until setActivity
   * has stored a non-null activity.
   */
  private final class InternalAddressActivitySubcomponentBuilder extends InternalAddressActivityModule.InternalAddressActivitySubcomponent.Builder {
    private InternalAddressActivity internalAddressActivity;

    @Override
    public AndroidInjector<InternalAddressActivity> build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(InternalAddressActivity instance) {
      setActivity(instance);
    }

    /**
     * Each successful call creates a new activity subcomponent, and with it a new presenter scope
     * and a new fragment builder provider.
     */
    public InternalAddressActivityModule.InternalAddressActivitySubcomponent buildSubcomponent() {
      if (internalAddressActivity == null) {
        throw new IllegalStateException(InternalAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new InternalAddressActivitySubcomponentImpl(this);
    }

    public void setActivity(InternalAddressActivity activity) {
      // Null is rejected with NullPointerException before assignment, so a failed seed leaves the
      // builder unbuildable if nothing was seeded before.
      this.internalAddressActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Lives for one activity injection's subcomponent; the presenter scope and fragment builder
   * provider set up in initialize belong to this instance and are shared by all fragments injected
   * through it.
   */
  private final class InternalAddressActivitySubcomponentImpl implements InternalAddressActivityModule.InternalAddressActivitySubcomponent {
    /**
     * The activity and fragment maps both read this field, not an outer one, so fragment builders
     * come from this activity subcomponent and reach its presenter.
     */
    private Provider<InternalAddressFragmentModule.InternalAddressFragmentSubcomponent.Builder> internalAddressFragmentSubcomponentBuilderProvider;

    /**
     * Filled with a DoubleCheck-wrapped provider, so every InternalAddressFragment injected
     * through this subcomponent gets one shared presenter instance.
     */
    private Provider addressPresenterProvider;

    private InternalAddressActivitySubcomponentImpl(InternalAddressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final InternalAddressActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so builders are never shared between injections and each
      // holds only the fragment seeded into it.
      this.internalAddressFragmentSubcomponentBuilderProvider =
          new Provider<InternalAddressFragmentModule.InternalAddressFragmentSubcomponent.Builder>() {
            @Override
            public InternalAddressFragmentModule.InternalAddressFragmentSubcomponent.Builder get() {
              return new InternalAddressFragmentSubcomponentBuilder();
            }
          };

      // DoubleCheck creates the presenter on the first get() and returns that instance on every
      // later call; the factory is given the data manager provider itself.
      this.addressPresenterProvider =
          DoubleCheck.provider(
              AddressPresenterFactory.create(MallComponentImpl.this.dataManagerProvider));
    }

    @Override
    public void inject(InternalAddressActivity arg0) {
      injectInternalAddressActivity(arg0);
    }

    public void injectInternalAddressActivity(InternalAddressActivity activity) {
      injectInternalAddressActivityMembers(activity);
    }

    /**
     * Sets the two injector fields a DaggerAppCompatActivity uses for its fragments, support first
     * and framework second, then returns the same activity.
     */
    private InternalAddressActivity injectInternalAddressActivityMembers(InternalAddressActivity activity) {
      // Support-fragment map: 23 dialog and fragment builders from the outer component plus this
      // activity's InternalAddressFragment builder, 24 keys in all, matching the capacity passed
      // to newMapBuilder. Lookups go by fragment class, so a support fragment whose class is not a
      // key is not injected by this injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
              .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
              .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
              .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
              .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
              .put(InternalAddressFragment.class, internalAddressFragmentSubcomponentBuilderProvider)
              .build()));
      // Framework fragments get an injector over an empty map, so no framework fragment class has
      // a builder to match here.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return activity;
    }

    /**
     * An inner class, not static, so the subcomponent it builds can reach the enclosing activity
     * subcomponent's presenter and builder provider.
     */
    private final class InternalAddressFragmentSubcomponentBuilder extends InternalAddressFragmentModule.InternalAddressFragmentSubcomponent.Builder {
      private InternalAddressFragment internalAddressFragment;

      @Override
      public AndroidInjector<InternalAddressFragment> build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(InternalAddressFragment instance) {
        setFragment(instance);
      }

      public InternalAddressFragmentModule.InternalAddressFragmentSubcomponent buildSubcomponent() {
        // Same guard as the other builders: building before setFragment stored a fragment throws
        // IllegalStateException.
        if (internalAddressFragment == null) {
          throw new IllegalStateException(InternalAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new InternalAddressFragmentSubcomponentImpl(this);
      }

      public void setFragment(InternalAddressFragment fragment) {
        // Null is rejected with NullPointerException before the field changes.
        this.internalAddressFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no state; every value it injects is read from the enclosing activity subcomponent or
     * the outer component at the moment injection runs.
     */
    private final class InternalAddressFragmentSubcomponentImpl implements InternalAddressFragmentModule.InternalAddressFragmentSubcomponent {
      private InternalAddressFragmentSubcomponentImpl(InternalAddressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InternalAddressFragment arg0) {
        injectFragment(arg0);
      }

      public void injectFragment(InternalAddressFragment fragment) {
        injectInternalAddressFragment(fragment);
      }

      /**
       * Order is child-fragment injector, then toast, then presenter; the same fragment object is
       * returned after all three are set.
       */
      private InternalAddressFragment injectInternalAddressFragment(InternalAddressFragment fragment) {
        // Child map has the same 24 keys as the activity's map, so dialogs shown as children of
        // this fragment resolve to the same builders; its InternalAddressFragment entry is the
        // enclosing activity's provider, not a second one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
                .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                .put(InternalAddressFragment.class, InternalAddressActivitySubcomponentImpl.this.internalAddressFragmentSubcomponentBuilderProvider)
                .build()));
        // One toast get() per fragment injection, from the outer component.
        FragmentToastInjector.injectToast(fragment, toastProvider.get());
        // The scoped presenter is shared: if two InternalAddressFragment objects are injected
        // through one activity subcomponent, the factory runs once and both fragments receive that
        // instance.
        InternalAddressFragmentInjector.injectPresenter(fragment, InternalAddressActivitySubcomponentImpl.this.addressPresenterProvider.get());
        return fragment;
      }
    }
  }

  /**
   * Seeds the MyInfoActivity; build throws IllegalStateException until setActivity has stored a
   * non-null activity.
   */
  private final class MyInfoActivitySubcomponentBuilder extends MyInfoActivityModule.MyInfoActivitySubcomponent.MyInfoActivitySubcomponentBuilder {
    private MyInfoActivity myInfoActivity;

    @Override
    public AndroidInjector<MyInfoActivity> build() {
      return buildSubcomponent();
    }

    @Override
    public void seedInstance(MyInfoActivity instance) {
      setActivity(instance);
    }

    public MyInfoActivityModule.MyInfoActivitySubcomponent buildSubcomponent() {
      // Checked at build time; each successful call yields a new activity subcomponent with its
      // own presenter scope.
      if (myInfoActivity == null) {
        throw new IllegalStateException(MyInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyInfoActivitySubcomponentImpl(this);
    }

    public void setActivity(MyInfoActivity activity) {
      // A null activity throws NullPointerException before assignment.
      this.myInfoActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the internal address activity subcomponent, using MyInfo types and a presenter built
   * by MyInfoPresenterFactory.
   */
  private final class MyInfoActivitySubcomponentImpl implements MyInfoActivityModule.MyInfoActivitySubcomponent {
    /**
     * Both the activity map and the fragment map read this field, tying MyInfoFragment builders to
     * this activity subcomponent.
     */
    private Provider<MyInfoFragmentModule.Subcomponent.SubcomponentBuilder> myInfoFragmentSubcomponentBuilderProvider;

    /**
     * Holds the unscoped factory; injection reads only the DoubleCheck-wrapped provider below,
     * never this field.
     */
    private Provider myInfoPresenter;

    /**
     * Scoped provider: one presenter per MyInfoActivitySubcomponentImpl, created on the first
     * get().
     */
    private Provider myInfoPresenterProvider;

    private MyInfoActivitySubcomponentImpl(MyInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MyInfoActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection seeds its own builder and
      // none is reused.
      this.myInfoFragmentSubcomponentBuilderProvider =
          new Provider<MyInfoFragmentModule.Subcomponent.SubcomponentBuilder>() {
            @Override
            public MyInfoFragmentModule.Subcomponent.SubcomponentBuilder get() {
              return new MyInfoFragmentSubcomponentBuilder();
            }
          };

      // The factory receives the data manager provider from the outer component, not a data
      // manager value.
      this.myInfoPresenter = MyInfoPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      // Wrapping must follow creating the factory, since DoubleCheck needs the provider to
      // delegate to; afterwards get() always returns the first presenter made.
      this.myInfoPresenterProvider = DoubleCheck.provider(myInfoPresenter);
    }

    @Override
    public void inject(MyInfoActivity arg0) {
      injectMyInfoActivity(arg0);
    }

    public void injectMyInfoActivity(MyInfoActivity activity) {
      injectMyInfoActivityMembers(activity);
    }

    /**
     * Sets the support and framework fragment injectors on the activity in that order, then
     * returns the same activity.
     */
    private MyInfoActivity injectMyInfoActivityMembers(MyInfoActivity activity) {
      // 23 shared builders plus MyInfoFragment give the 24 keys sized for in newMapBuilder; a
      // support fragment class missing from these keys is not injected through this activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
              .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
              .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
              .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
              .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
              .put(MyInfoFragment.class, myInfoFragmentSubcomponentBuilderProvider)
              .build()));
      // Empty map: no framework fragment class is matched by this activity's injector.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return activity;
    }

    /**
     * Inner, not static, so the subcomponent it builds can read this activity subcomponent's
     * presenter and fragment builder provider.
     */
    private final class MyInfoFragmentSubcomponentBuilder extends MyInfoFragmentModule.Subcomponent.SubcomponentBuilder {
      private MyInfoFragment myInfoFragment;

      @Override
      public AndroidInjector<MyInfoFragment> build() {
        return buildSubcomponent();
      }

      @Override
      public void seedInstance(MyInfoFragment instance) {
        setFragment(instance);
      }

      public MyInfoFragmentModule.Subcomponent buildSubcomponent() {
        // Building before setFragment stored a fragment throws IllegalStateException naming
        // MyInfoFragment.
        if (myInfoFragment == null) {
          throw new IllegalStateException(MyInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new MyInfoFragmentSubcomponentImpl(this);
      }

      public void setFragment(MyInfoFragment fragment) {
        // Null throws NullPointerException before the field changes.
        this.myInfoFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; everything it injects is read from the enclosing activity subcomponent or the
     * outer component when inject runs.
     */
    private final class MyInfoFragmentSubcomponentImpl implements MyInfoFragmentModule.Subcomponent {
      private MyInfoFragmentSubcomponentImpl(
          MyInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MyInfoFragment arg0) {
        injectFragment(arg0);
      }

      public void injectFragment(MyInfoFragment fragment) {
        injectMyInfoFragment(fragment);
      }

      /**
       * Injects child-fragment injector, then toast, then presenter, and returns the same
       * fragment.
       */
      private MyInfoFragment injectMyInfoFragment(MyInfoFragment fragment) {
        // Same 24 keys as the activity's map, so child dialogs of this fragment find the same
        // builders; the MyInfoFragment entry is the enclosing activity's provider.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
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
                .put(SpecificationFragment.class, specificationFragmentSubcomponentBuilderProvider)
                .put(CouponDialogFragment.class, couponDialogFragmentSubcomponentBuilderProvider)
                .put(PromotionsDialogFragment.class, promotionsDialogFragmentSubcomponentBuilderProvider)
                .put(PasswordDialogFragment.class, passwordDialogFragmentSubcomponentBuilderProvider)
                .put(MyInfoFragment.class, MyInfoActivitySubcomponentImpl.this.myInfoFragmentSubcomponentBuilderProvider)
                .build()));
        // One toast get() per MyInfoFragment injection, taken from the outer component.
        FragmentToastInjector.injectToast(fragment, toastProvider.get());
        // Every MyInfoFragment injected through one activity subcomponent gets the same presenter,
        // because the provider read here is the DoubleCheck-wrapped one.
        MyInfoFragmentInjector.injectPresenter(fragment, MyInfoActivitySubcomponentImpl.this.myInfoPresenterProvider.get());
        return fragment;
      }
    }
  }
}
