/*
 * Wires dependencies into the mall's activities, fragments and an ad preload service through
 * Dagger's Android injection. The outer component keeps one provider per dialog or fragment type.
 * Each activity subcomponent is created by its builder once an activity has been seeded. It adds
 * its own fragment builder provider to those providers in a map keyed by fragment class, and
 * installs that map as the activity's support fragment injector. When a fragment in that map is
 * injected, its builder is seeded with the fragment and builds a fragment subcomponent, which sets
 * the child fragment injector, a Toast and the presenter held by the activity subcomponent. Every
 * builder must be seeded before build, or build throws IllegalStateException.
 */
package com.galnebex.purchase.mall;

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
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeActivity;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeContract;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeFragment;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeFragmentInjector;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargeFragmentModule;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargePresenter;
import com.galnebex.purchase.mall.main.my.balance.recharge.RechargePresenter_Factory;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordActivity;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordContract;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordFragment;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordInjector;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordModule;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordPresenterFactory;
import com.galnebex.purchase.mall.main.my.paypassword.SetPayPasswordPresenterImpl;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Collections;

/**
 * Root component whose provider fields are read by every nested subcomponent through the enclosing
 * instance. All activity, fragment and service subcomponents below therefore draw on the same
 * repository, toast and dialog builder providers.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Repository provider passed to both presenter factories and read directly when the ad preload
   * service is injected.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * Each builder provider from here down is the value stored under its fragment class in the
   * injector maps below. The dispatching injector calls get() on it for each fragment of that
   * class it injects.
   */
  private Provider<CommodityCartDialogFragmentModule.Subcomponent.Builder>
      commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder>
      commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;

  private Provider<AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;

  private Provider<CommodityPropertyDialogFragmentModule.Subcomponent.Builder>
      commodityPropertyBuilderProvider;

  private Provider<SingleSelectorDialogFragmentModule.Subcomponent.Builder>
      singleSelectorBuilderProvider;

  private Provider<MultiSelectorDialogFragmentModule.Subcomponent.Builder>
      multiSelectorBuilderProvider;

  private Provider<UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;

  private Provider<NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;

  private Provider<ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;

  private Provider<OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;

  private Provider<ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.Subcomponent.Builder>
      webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.Subcomponent.Builder>
      downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;

  /**
   * Toast source for the fragment components and the ad preload service, read with get() on every
   * injection.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.Subcomponent.Builder>
      regionSelectorBuilderProvider;

  /**
   * Stored under AdvertisementDialogFragment.class in each injector map, and built by the builder
   * class that follows.
   */
  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder>
      advertisementBuilderProvider;

  /**
   * Builder that a dispatcher seeds with an AdvertisementDialogFragment before calling build to
   * get the subcomponent that injects it.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    /**
     * Stays null until seedInstance or setFragment runs; createSubcomponent refuses to build while
     * it is null.
     */
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AndroidInjector build() {
      // Delegates so that every build goes through the seeded-fragment check in
      // createSubcomponent.
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object arg0) {
      // The dispatcher only routes instances whose class is the AdvertisementDialogFragment key
      // here, so the cast holds on that path; a direct call with another type throws
      // ClassCastException.
      setFragment((AdvertisementDialogFragment) arg0);
    }

    public AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
      // Guards the order of calls: build before any seedInstance or setFragment ends here with
      // IllegalStateException naming the fragment class.
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the new subcomponent, which can read whatever the builder holds.
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    public void setFragment(AdvertisementDialogFragment advertisementDialogFragment) {
      // checkNotNull throws NullPointerException on null before the assignment, so a null argument
      // leaves the earlier value in place.
      this.advertisementDialogFragment = Preconditions.checkNotNull(advertisementDialogFragment);
    }
  }

  /**
   * Subcomponent created for each seeded SetPayPasswordActivity. It owns the builder provider for
   * the pay-password fragment and the presenter that fragment receives, while borrowing every
   * other binding from the outer component.
   */
  private final class SetPayPasswordActivityComponent
      implements SetPayPasswordActivityModule.SetPayPasswordActivitySubcomponent {
    /**
     * Bound under SetPayPasswordFragment.class in this activity's maps; each get() returns a new
     * builder, so every fragment injection seeds its own.
     */
    private Provider<SetPayPasswordModule.SetPayPasswordSubcomponent.SetPayPasswordSubcomponentBuilder>
        payPasswordFragmentBuilderProvider;

    /**
     * Presenter factory built on the outer repository provider; within this class it is read only
     * by the memoizing wrapper below.
     */
    private Provider<SetPayPasswordPresenterImpl> payPasswordRepositoryProvider;

    /**
     * Memoized presenter: the first get() builds the presenter and later calls return that same
     * object. All pay-password fragments injected under one activity subcomponent therefore share
     * it, and a new activity subcomponent starts with a fresh one.
     */
    private Provider<SetPayPasswordContract.SetPayPasswordPresenter> payPasswordProvider;

    private SetPayPasswordActivityComponent(SetPayPasswordActivityBuilder builder) {
      // Runs before the component is returned, so every provider is set before any inject call can
      // read it.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPayPasswordActivityBuilder builder) {
      // The builder is an inner class of this component, so the fragment subcomponent it builds
      // reaches this component's presenter provider rather than another activity's.
      this.payPasswordFragmentBuilderProvider =
          new Provider<
              SetPayPasswordModule.SetPayPasswordSubcomponent.SetPayPasswordSubcomponentBuilder>() {
            @Override
            public SetPayPasswordModule.SetPayPasswordSubcomponent.SetPayPasswordSubcomponentBuilder get() {
              return new SetPayPasswordFragmentBuilder();
            }
          };

      // Takes the outer component's repository provider, so the presenter's repository comes from
      // the same source the service injection uses.
      this.payPasswordRepositoryProvider =
          SetPayPasswordPresenterFactory.create(MallComponentImpl.this.dataManagerProvider);
      // The raw cast stores the wrapper of the implementation type as a provider of the contract
      // interface. This is the unchecked assignment that the annotation on initialize covers.
      this.payPasswordProvider = dagger.internal.DoubleCheck.provider((Provider) payPasswordRepositoryProvider);
    }

    @Override
    public void inject(SetPayPasswordActivity arg0) {
      // The injected instance returned by the helper is not needed here and is dropped.
      injectSetPayPasswordActivity(arg0);
    }

    private SetPayPasswordActivity injectSetPayPasswordActivity(SetPayPasswordActivity instance) {
      // Maps 23 shared dialog and fragment classes to the outer builder providers, plus
      // SetPayPasswordFragment to this component's own builder provider, for 24 entries matching
      // the presized map. Each call builds a fresh map and dispatcher. A support fragment whose
      // exact class is not a key cannot be injected through this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.<Class<?>, Provider<?>>newMapBuilder(24)
                  .put(LoadingDialogFragment.class, loadingBuilderProvider)
                  .put(PictureDialogFragment.class, pictureBuilderProvider)
                  .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                  .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                  .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                  .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, alertBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                  .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                  .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, normalListBuilderProvider)
                  .put(ShareDialogFragment.class, shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                  .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                  .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, specificationBuilderProvider)
                  .put(CouponDialogFragment.class, couponBuilderProvider)
                  .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, passwordBuilderProvider)
                  .put(SetPayPasswordFragment.class, payPasswordFragmentBuilderProvider)
                  .build()));
      // With an empty map, no android.app fragment class has a binding, so an inject call for one
      // through this injector throws IllegalArgumentException.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<?>>emptyMap()));

      return instance;
    }

    /**
     * Nested in the activity subcomponent so that the fragment subcomponent it creates shares that
     * activity's memoized presenter.
     */
    private final class SetPayPasswordFragmentBuilder
        extends SetPayPasswordModule.SetPayPasswordSubcomponent.SetPayPasswordSubcomponentBuilder {
      /**
       * Seeded fragment, null until seedInstance or setFragment; createSubcomponent checks it
       * before building.
       */
      private SetPayPasswordFragment fragment;

      @Override
      public AndroidInjector build() {
        // Example: when a SetPayPasswordFragment is injected, the dispatcher finds its class,
        // calls get() for a new builder, seeds it with the fragment, and this call returns the
        // fragment subcomponent whose inject then runs.
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object arg0) {
        // The cast holds for instances dispatched under the SetPayPasswordFragment key; any other
        // type throws ClassCastException.
        setFragment((SetPayPasswordFragment) arg0);
      }

      public SetPayPasswordModule.SetPayPasswordSubcomponent createSubcomponent() {
        // Rejects a build that was not preceded by seeding the fragment.
        if (fragment == null) {
          throw new IllegalStateException(
              SetPayPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new SetPayPasswordFragmentComponent(this);
      }

      public void setFragment(SetPayPasswordFragment fragment) {
        // A null fragment throws NullPointerException and leaves the field unchanged.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Holds no state; every value it injects comes from the enclosing activity subcomponent or the
     * outer component.
     */
    private final class SetPayPasswordFragmentComponent
        implements SetPayPasswordModule.SetPayPasswordSubcomponent {
      private SetPayPasswordFragmentComponent(SetPayPasswordFragmentBuilder builder) {}

      @Override
      public void inject(SetPayPasswordFragment arg0) {
        injectSetPayPasswordFragment(arg0);
      }

      private SetPayPasswordFragment injectSetPayPasswordFragment(SetPayPasswordFragment instance) {
        // Fragments nested inside the pay-password fragment get the same 24 bindings as the
        // activity, so a dialog opened from it resolves exactly as one opened from the activity.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<?>, Provider<?>>newMapBuilder(24)
                    .put(LoadingDialogFragment.class, loadingBuilderProvider)
                    .put(PictureDialogFragment.class, pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListBuilderProvider)
                    .put(ShareDialogFragment.class, shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, specificationBuilderProvider)
                    .put(CouponDialogFragment.class, couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                    .put(SetPayPasswordFragment.class, payPasswordFragmentBuilderProvider)
                    .build()));
        // A Toast from the outer provider, obtained anew through get() on each injection.
        FragmentToastInjector.injectToast(instance, (Toast) toastProvider.get());
        // The first pay-password fragment injected under this activity triggers creation of the
        // presenter; later ones receive that same instance.
        SetPayPasswordInjector.injectPresenter(
            instance, (SetPayPasswordContract.SetPayPasswordPresenter) payPasswordProvider.get());

        return instance;
      }
    }
  }

  /**
   * Declared at the outer level, so the activity subcomponent it creates reads the outer
   * component's providers directly.
   */
  private final class SetPayPasswordActivityBuilder
      extends SetPayPasswordActivityModule.SetPayPasswordActivitySubcomponent
          .SetPayPasswordActivitySubcomponentBuilder {
    /**
     * Seeded activity, null until seedInstance or setActivity; build refuses to proceed without
     * it.
     */
    private SetPayPasswordActivity activity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object arg0) {
      // The cast holds for instances dispatched under the SetPayPasswordActivity key; any other
      // type throws ClassCastException.
      setActivity((SetPayPasswordActivity) arg0);
    }

    public SetPayPasswordActivityModule.SetPayPasswordActivitySubcomponent createSubcomponent() {
      // Calling build before seeding the activity fails here with IllegalStateException naming the
      // activity class.
      if (activity == null) {
        throw new IllegalStateException(
            SetPayPasswordActivity.class.getCanonicalName() + " must be set");
      }
      // Each build yields a new activity subcomponent, and with it a new memoized presenter.
      return new SetPayPasswordActivityComponent(this);
    }

    public void setActivity(SetPayPasswordActivity activity) {
      // Null is rejected with NullPointerException before the field is touched.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure as the pay-password activity subcomponent, but for the recharge activity: it
   * owns the recharge fragment builder provider and a presenter memoized once per instance.
   */
  private final class RechargeActivityComponent
      implements RechargeActivityModule.RechargeActivitySubcomponent {
    /**
     * Bound under RechargeFragment.class in this activity's maps; get() hands out a new builder on
     * each call.
     */
    private Provider<RechargeFragmentModule.RechargeFragmentSubcomponent.RechargeFragmentSubcomponentBuilder>
        rechargeFragmentBuilderProvider;

    /**
     * Recharge presenter factory on the outer repository provider; here it is read only through
     * the memoizing wrapper.
     */
    private Provider<RechargePresenter> rechargeRepositoryProvider;

    /**
     * Holds one presenter per activity subcomponent, built on the first get(), so all recharge
     * fragments injected under that activity share it.
     */
    private Provider<RechargeContract.Presenter> rechargeProvider;

    private RechargeActivityComponent(RechargeActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RechargeActivityBuilder builder) {
      this.rechargeFragmentBuilderProvider =
          new Provider<
              RechargeFragmentModule.RechargeFragmentSubcomponent.RechargeFragmentSubcomponentBuilder>() {
            @Override
            public RechargeFragmentModule.RechargeFragmentSubcomponent.RechargeFragmentSubcomponentBuilder
                get() {
              // Because the builder is an inner class, its fragment subcomponent reaches this
              // component's rechargeProvider.
              return new RechargeFragmentBuilder();
            }
          };

      this.rechargeRepositoryProvider =
          RechargePresenter_Factory.create(MallComponentImpl.this.dataManagerProvider);
      // The raw cast lets the wrapper of the implementation type stand as a provider of the
      // contract interface.
      this.rechargeProvider = dagger.internal.DoubleCheck.provider((Provider) rechargeRepositoryProvider);
    }

    @Override
    public void inject(RechargeActivity arg0) {
      injectRechargeActivity(arg0);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // Uses the same 23 shared entries as the other activity, plus RechargeFragment mapped to
      // this component's builder provider, for 24 in all. A fresh map and dispatcher are built on
      // every injection.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              MapBuilder.<Class<?>, Provider<?>>newMapBuilder(24)
                  .put(LoadingDialogFragment.class, loadingBuilderProvider)
                  .put(PictureDialogFragment.class, pictureBuilderProvider)
                  .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                  .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                  .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                  .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                  .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                  .put(AlertDialogFragment.class, alertBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                  .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                  .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                  .put(UploadDialogFragment.class, uploadBuilderProvider)
                  .put(NormalListDialogFragment.class, normalListBuilderProvider)
                  .put(ShareDialogFragment.class, shareBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                  .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                  .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                  .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                  .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                  .put(SpecificationFragment.class, specificationBuilderProvider)
                  .put(CouponDialogFragment.class, couponBuilderProvider)
                  .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                  .put(PasswordDialogFragment.class, passwordBuilderProvider)
                  .put(RechargeFragment.class, rechargeFragmentBuilderProvider)
                  .build()));
      // The empty map gives android.app fragments no binding here, so injecting one through this
      // injector throws IllegalArgumentException.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<?>, Provider<?>>emptyMap()));

      return instance;
    }

    /**
     * Example: when a RechargeFragment is injected, the dispatcher looks up
     * RechargeFragment.class, gets a new builder of this type, seeds the fragment and calls build.
     * The RechargeFragmentComponent that comes back then sets the child injector, the toast and
     * the shared presenter.
     */
    private final class RechargeFragmentBuilder
        extends RechargeFragmentModule.RechargeFragmentSubcomponent
            .RechargeFragmentSubcomponentBuilder {
      /**
       * Seeded recharge fragment, null until seeding; checked before any subcomponent is built.
       */
      private RechargeFragment fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      @Override
      public void seedInstance(Object arg0) {
        // Holds for instances dispatched under the RechargeFragment key; any other type throws
        // ClassCastException.
        setFragment((RechargeFragment) arg0);
      }

      public RechargeFragmentModule.RechargeFragmentSubcomponent createSubcomponent() {
        // Build without a seeded fragment ends here with IllegalStateException.
        if (fragment == null) {
          throw new IllegalStateException(
              RechargeFragment.class.getCanonicalName() + " must be set");
        }
        return new RechargeFragmentComponent(this);
      }

      public void setFragment(RechargeFragment fragment) {
        // Null throws NullPointerException and keeps any earlier fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless; it reads the activity subcomponent's presenter provider and the outer component's
     * other providers.
     */
    private final class RechargeFragmentComponent
        implements RechargeFragmentModule.RechargeFragmentSubcomponent {
      private RechargeFragmentComponent(RechargeFragmentBuilder builder) {}

      @Override
      public void inject(RechargeFragment arg0) {
        injectRechargeFragment(arg0);
      }

      private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
        // Child fragments of a recharge fragment resolve through the same 24 bindings as the
        // recharge activity.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<?>, Provider<?>>newMapBuilder(24)
                    .put(LoadingDialogFragment.class, loadingBuilderProvider)
                    .put(PictureDialogFragment.class, pictureBuilderProvider)
                    .put(RegionSelectorDialogFragment.class, regionSelectorBuilderProvider)
                    .put(AdvertisementDialogFragment.class, advertisementBuilderProvider)
                    .put(CommodityCartDialogFragment.class, commodityCartBuilderProvider)
                    .put(CommodityDetailDialogFragment.class, commodityDetailBuilderProvider)
                    .put(CountChangeDialogFragment.class, countChangeBuilderProvider)
                    .put(AlertDialogFragment.class, alertBuilderProvider)
                    .put(CommodityPropertyDialogFragment.class, commodityPropertyBuilderProvider)
                    .put(SingleSelectorDialogFragment.class, singleSelectorBuilderProvider)
                    .put(MultiSelectorDialogFragment.class, multiSelectorBuilderProvider)
                    .put(UploadDialogFragment.class, uploadBuilderProvider)
                    .put(NormalListDialogFragment.class, normalListBuilderProvider)
                    .put(ShareDialogFragment.class, shareBuilderProvider)
                    .put(OpeanAlbumDialogFragment.class, opeanAlbumBuilderProvider)
                    .put(ShareImagesDialogFragment.class, shareImagesBuilderProvider)
                    .put(ShareVideoDialogFragment.class, shareVideoBuilderProvider)
                    .put(WebviewClickDialogFragment.class, webviewClickBuilderProvider)
                    .put(DownloadImgDialogFragment.class, downloadImgBuilderProvider)
                    .put(SpecificationFragment.class, specificationBuilderProvider)
                    .put(CouponDialogFragment.class, couponBuilderProvider)
                    .put(PromotionsDialogFragment.class, promotionsBuilderProvider)
                    .put(PasswordDialogFragment.class, passwordBuilderProvider)
                    .put(RechargeFragment.class, rechargeFragmentBuilderProvider)
                    .build()));
        // Toast taken from the outer provider with get() on each injection.
        FragmentToastInjector.injectToast(instance, (Toast) toastProvider.get());
        // Only the first recharge fragment under this activity builds the presenter; later ones
        // receive the cached instance.
        RechargeFragmentInjector.injectPresenter(
            instance, (RechargeContract.Presenter) rechargeProvider.get());

        return instance;
      }
    }
  }

  /**
   * Outer-level builder for the recharge activity; each successful build creates a new activity
   * subcomponent with its own presenter.
   */
  private final class RechargeActivityBuilder
      extends RechargeActivityModule.RechargeActivitySubcomponent
          .RechargeActivitySubcomponentBuilder {
    /**
     * Seeded activity, null until seedInstance or setActivity.
     */
    private RechargeActivity activity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object arg0) {
      // The cast holds for instances dispatched under the RechargeActivity key; any other type
      // throws ClassCastException.
      setActivity((RechargeActivity) arg0);
    }

    public RechargeActivityModule.RechargeActivitySubcomponent createSubcomponent() {
      // Refuses to build before an activity has been seeded.
      if (activity == null) {
        throw new IllegalStateException(
            RechargeActivity.class.getCanonicalName() + " must be set");
      }
      return new RechargeActivityComponent(this);
    }

    public void setActivity(RechargeActivity activity) {
      // Null is rejected with NullPointerException and the field keeps its earlier value.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects the ad preload service without any fragment map. It fills its repository and toast
   * straight from the outer providers.
   */
  private final class AdPreloadServiceSubcomponentImpl
      implements AdPreloadServiceModule.Subcomponent {
    private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(AdPreloadService arg0) {
      injectAdPreloadService(arg0);
    }

    private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
      // Reads the outer repository provider on each injection, the same provider both presenter
      // factories use.
      ServiceInjector.injectDataManager(
          instance, (PurchaseRepository) dataManagerProvider.get());
      // Each injection gets its Toast through a fresh get() call on the outer provider.
      ServiceInjector.injectToast(instance, (Toast) toastProvider.get());

      return instance;
    }
  }

  /**
   * Builder the dispatcher seeds with an AdPreloadService before build; unseeded builds fail in
   * createSubcomponent.
   */
  private final class AdPreloadServiceSubcomponentBuilder
      extends AdPreloadServiceModule.Subcomponent.Builder {
    private AdPreloadService adPreloadService;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    @Override
    public void seedInstance(Object arg0) {
      // The cast holds for instances dispatched under the AdPreloadService key; any other type
      // throws ClassCastException.
      setAdPreloadService((AdPreloadService) arg0);
    }

    public AdPreloadServiceModule.Subcomponent createSubcomponent() {
      // Build without a seeded service throws IllegalStateException naming the service class.
      if (adPreloadService == null) {
        throw new IllegalStateException(
            AdPreloadService.class.getCanonicalName() + " must be set");
      }
      return new AdPreloadServiceSubcomponentImpl(this);
    }

    public void setAdPreloadService(AdPreloadService adPreloadService) {
      // checkNotNull throws NullPointerException on null, so a failed call leaves the previous
      // service in place.
      this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
    }
  }
}
