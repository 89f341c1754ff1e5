/*
 * Wires dependency injection for the mall screens: one service, two activities, their fragments
 * and a shared set of dialog fragments. Component-level providers for the repository, the toast
 * and one builder per dialog are held in fields and read by the nested injector classes through
 * the outer instance. Each activity injector hands its activity a map from fragment class to
 * builder provider; when a fragment asks to be injected, its class picks a provider that returns a
 * builder, which is seeded with the fragment and then built into a fragment injector. Every
 * builder keeps the same order, seedInstance before build, and build throws IllegalStateException
 * if nothing was seeded. Fragment injectors then set a child-fragment injector, a toast and a
 * presenter backed by the repository.
 */
package com.galnebex.purchase.mall;
import static dagger.internal.Preconditions.checkNotNull;

import android.widget.Toast;
import com.galnebex.purchase.base.FragmentMembersInjector;
import com.galnebex.purchase.base.ServiceMembersInjector;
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
import com.galnebex.purchase.mall.AdPreloadServiceModule.AdPreloadServiceSubcomponent;
import com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent;
import com.galnebex.purchase.mall.DeliverGoodsActivityModule.DeliverGoodsActivitySubcomponent;
import com.galnebex.purchase.mall.VerifyPhoneActivityModule.VerifyPhoneActivitySubcomponent;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneActivity;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneFragment;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneFragmentMembersInjector;
import com.galnebex.purchase.mall.account.verify.VerifyPhoneFragmentModule.VerifyPhoneFragmentSubcomponent;
import com.galnebex.purchase.mall.account.verify.VerifyPresenter_Factory;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsActivity;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsFragment;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsFragmentMembersInjector;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsFragmentModule.DeliverGoodsFragmentBuilderSubcomponent;
import com.galnebex.purchase.mall.service.deliver.DeliverGoodsPresenterImpl_Factory;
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

/**
 * Holds the component-wide providers and nests builder/injector pairs that read them, so every
 * injector created here shares the same repository, toast and dialog builder providers.
 */
public final class MallComponentImpl implements MallComponent {
   /**
    * Supplies the repository to the preload service and to the verify-phone and deliver-goods
    * presenter factories; get() is called at injection time, so its own scoping decides whether
    * all of them see one repository.
    */
   private Provider<PurchaseRepository> dataManagerProvider;
   /**
    * This and each dialog builder provider below become a map value under its fragment class in
    * all four dispatching maps; removing or renaming one means editing every map block.
    */
   private Provider<CommodityCartDialogFragmentModule.CommodityCartDialogFragmentSubcomponent.Builder> commodityCartDialogFragmentBuilderProvider;
   private Provider<CommodityDetailDialogFragmentModule.CommodityDetailDialogFragmentSubcomponent.Builder> commodityDetailDialogFragmentBuilderProvider;
   private Provider<CountChangeDialogFragmentModule.CountChangeDialogFragmentSubcomponent.Builder> countChangeDialogFragmentBuilderProvider;
   private Provider<AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder> alertDialogFragmentBuilderProvider;
   private Provider<CommodityPropertyDialogFragmentModule.CommodityPropertyDialogFragmentSubcomponent.Builder> commodityPropertyDialogFragmentBuilderProvider;
   private Provider<SingleSelectorDialogFragmentModule.SingleSelectorDialogFragmentSubcomponent.Builder> singleSelectorDialogFragmentBuilderProvider;
   private Provider<MultiSelectorDialogFragmentModule.MultiSelectorDialogFragmentSubcomponent.Builder> multiSelectorDialogFragmentBuilderProvider;
   private Provider<UploadDialogFragmentModule.UploadDialogFragmentSubcomponent.Builder> uploadDialogFragmentBuilderProvider;
   private Provider<NormalListDialogFragmentModule.NormalListDialogFragmentSubcomponent.Builder> normalListDialogFragmentBuilderProvider;
   private Provider<ShareDialogFragmentModule.ShareDialogFragmentSubcomponent.Builder> shareDialogFragmentBuilderProvider;
   private Provider<OpeanAlbumDialogFragmentModule.OpeanAlbumDialogFragmentSubcomponent.Builder> opeanAlbumDialogFragmentBuilderProvider;
   private Provider<ShareImagesDialogFragmentModule.ShareImagesDialogFragmentSubcomponent.Builder> shareImagesDialogFragmentBuilderProvider;
   private Provider<ShareVideoDialogFragmentModule.ShareVideoDialogFragmentSubcomponent.Builder> shareVideoDialogFragmentBuilderProvider;
   private Provider<WebviewClickDialogFragmentModule.WebviewClickDialogFragmentSubcomponent.Builder> webviewClickDialogFragmentBuilderProvider;
   private Provider<DownloadImgDialogFragmentModule.DownloadImgDialogFragmentSubcomponent.Builder> downloadImgDialogFragmentBuilderProvider;
   private Provider<SpecificationFragmentModule.SpecificationFragmentSubcomponent.Builder> specificationFragmentBuilderProvider;
   private Provider<CouponDialogFragmentModule.CouponDialogFragmentSubcomponent.Builder> couponDialogFragmentBuilderProvider;
   private Provider<PromotionsDialogFragmentModule.PromotionsDialogFragmentSubcomponent.Builder> promotionsDialogFragmentBuilderProvider;
   private Provider<PasswordDialogFragmentModule.PasswordDialogFragmentSubcomponent.Builder> passwordDialogFragmentBuilderProvider;
   /**
    * Read on each injection of the preload service and of both fragment types, not cached in the
    * injectors.
    */
   private Provider<Toast> toastProvider;
   private Provider<LoadingDialogFragmentModule.LoadingDialogFragmentSubcomponent.Builder> loadingDialogFragmentBuilderProvider;
   private Provider<PictureDialogFragmentModule.PictureDialogFragmentSubcomponent.Builder> pictureDialogFragmentBuilderProvider;
   private Provider<RegionSelectorDialogFragmentModule.RegionSelectorDialogFragmentSubcomponent.Builder> regionSelectorDialogFragmentBuilderProvider;
   /**
    * Also a map value under the advertisement dialog class, so that dialog can be injected from
    * any of the activities or fragments below.
    */
   private Provider<AdvertisementDialogFragmentModule.AdvertisementDialogFragmentSubcomponent.Builder> advertisementDialogFragmentBuilderProvider;

    /**
     * Builder for the advertisement dialog injector; the dispatcher is expected to call
     * seedInstance first and build second.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends AdvertisementDialogFragmentSubcomponent.Builder {
      /**
       * Stays null until seeded; the null test in createSubcomponent treats null as "never
       * seeded".
       */
      private AdvertisementDialogFragment advertisementDialogFragment;

      @Override
  public AndroidInjector<AdvertisementDialogFragment> build() {
        // Returns the subcomponent typed as AndroidInjector so the caller can call inject on it
        // without knowing the concrete class.
        return createSubcomponent();
      }

      @Override
  public void seedInstance(AdvertisementDialogFragment instance) {
        // Routes through setFragment so seeding by either entry point gets the same null check.
        setFragment(instance);
      }

      public AdvertisementDialogFragmentSubcomponent createSubcomponent() {
        // Example: build() called without seedInstance arrives here with the field null and throws
        // IllegalStateException whose message is the dialog's canonical class name followed by "
        // must be set".
        if(advertisementDialogFragment == null) {
        throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
        } else {
        // Hands over the builder itself, so the new subcomponent is made from the state this
        // builder collected.
        return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }
      }

      public void setFragment(AdvertisementDialogFragment arg0) {
        // checkNotNull rejects a null argument before assigning, so the field only ever holds null
        // (unseeded) or a real fragment.
        this.advertisementDialogFragment = checkNotNull(arg0);
      }
    }

   /**
    * Injector for the preload service; it keeps no state and takes both dependencies from the
    * outer component's providers on each inject call.
    */
   private final class AdPreloadServiceSubcomponentImpl implements AdPreloadServiceSubcomponent {
      /**
       * The builder is taken but nothing is read from it, because the service needs only
       * component-level providers.
       */
      private AdPreloadServiceSubcomponentImpl(AdPreloadServiceSubcomponentBuilder builder) {
      }

      @Override
  public void inject(AdPreloadService fragment) {
        // The instance returned by the helper is not used here; injection happens in place on the
        // passed service.
        injectAdPreloadService(fragment);
      }

      private AdPreloadService injectAdPreloadService(AdPreloadService instance) {
        // Repository first, then toast; each get() happens during this call, so the service
        // receives whatever the providers hand out at that moment, new or shared depending on how
        // they were built.
        ServiceMembersInjector.injectDataManager(instance, (PurchaseRepository) dataManagerProvider.get());
        ServiceMembersInjector.injectToast(instance, (Toast) toastProvider.get());
        return instance;
      }
   }

   /**
    * Same seed-then-build contract as the other builders, for the preload service.
    */
   private final class AdPreloadServiceSubcomponentBuilder extends AdPreloadServiceSubcomponent.Builder {
      private AdPreloadService adPreloadService;

      @Override
  public AndroidInjector<AdPreloadService> build() {
        return createSubcomponent();
      }

      @Override
  public void seedInstance(AdPreloadService instance) {
        setAdPreloadService(instance);
      }

      public AdPreloadServiceSubcomponent createSubcomponent() {
        // Same guard: an unseeded builder throws IllegalStateException instead of returning an
        // injector.
        if(adPreloadService == null) {
        throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
        } else {
        return new AdPreloadServiceSubcomponentImpl(this);
        }
      }

      public void setAdPreloadService(AdPreloadService arg0) {
        // Null is refused here, so the check in createSubcomponent can only fire when seedInstance
        // was never called.
        this.adPreloadService = checkNotNull(arg0);
      }
    }

   /**
    * Per-activity injector for phone verification; it owns the fragment builder provider and the
    * presenter providers, so anything they share is shared within one built injector only.
    */
   private final class VerifyPhoneActivityInjector implements VerifyPhoneActivitySubcomponent {
      /**
       * Returns a new fragment builder on each get; it is the map value under VerifyPhoneFragment
       * in both this activity's map and the fragment's child map.
       */
      private Provider<VerifyPhoneFragmentSubcomponent.VerifyPhoneFragmentSubcomponentBuilder>verifyPhoneFragmentInjectorProvider;
      /**
       * Unmemoized: each get() asks the factory, which is given the repository provider, for a
       * presenter.
       */
      private Provider verifyPhonePresenterProvider;
      /**
       * Memoizing wrapper around the presenter provider; fragments are injected from this one, so
       * every VerifyPhoneFragment injected through the same activity injector receives the same
       * presenter object.
       */
      private Provider verifyPhoneHelperProvider;

      private VerifyPhoneActivityInjector (VerifyPhoneActivityInjectorBuilder builder) {
      // Providers are set in the constructor, so they exist before any inject call puts them into
      // a dispatching map.
      initializeVerifyPhoneDependencies(builder);
      }

      private void initializeVerifyPhoneDependencies(final VerifyPhoneActivityInjectorBuilder builder) {
        // Anonymous provider creating a new builder per lookup, so each fragment is seeded into
        // its own builder and no seeded fragment carries over to the next one.
        verifyPhoneFragmentInjectorProvider = new Provider<VerifyPhoneFragmentSubcomponent.VerifyPhoneFragmentSubcomponentBuilder>() {

          @Override
  public VerifyPhoneFragmentSubcomponent.VerifyPhoneFragmentSubcomponentBuilder get() {
            return new VerifyPhoneFragmentInjectorBuilder();
          }
        };
        // Must run before the next line: DoubleCheck.provider wraps the current field value, and
        // with the two lines swapped it would get a null field.
        verifyPhonePresenterProvider = VerifyPresenter_Factory.create(dataManagerProvider);
        // DoubleCheck caches the first get() result with double-checked locking; e.g. the first
        // fragment injection builds the presenter and the second gets that cached instance back.
        verifyPhoneHelperProvider = DoubleCheck.provider(verifyPhonePresenterProvider);
  }


      @Override
  public void inject(VerifyPhoneActivity activity) {

        // Delegates to the helper; the returned instance is not needed because injection mutates
        // the activity passed in.
        injectVerifyPhoneActivity(activity);
      }

      private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
        // Builds a new map on every inject call: 24 puts, 23 shared dialog entries plus this
        // activity's own fragment, matching the expected size given to newMapBuilder. The raw Map
        // cast lets builder providers of different types share one map. When a fragment attached
        // to this activity asks for injection, its class is looked up, the provider yields a fresh
        // builder, and seeding and building it gives the fragment's injector. A fragment class
        // with no key here finds no builder.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                .put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
                .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
                .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
                .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
                .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
                .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
                .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
                .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
                .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
                .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
                .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
                .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
                .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
                .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
                .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
                .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
                .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
                .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
                .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
                .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
                .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
                .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
                .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
                .put(VerifyPhoneFragment.class, verifyPhoneFragmentInjectorProvider)
                .build()));
        // No framework fragments are bound for this activity.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
        // Returned only so callers of the helper could chain; inject discards it.
        return instance;
      }

      /**
       * Fragment injector with no fields of its own; it reaches the enclosing activity injector
       * and the component for everything it sets.
       */
      private final class VerifyPhoneFragmentInjector implements VerifyPhoneFragmentSubcomponent {
        /**
         * Nothing is read from the builder; the seeded fragment only serves the builder's null
         * check.
         */
        private VerifyPhoneFragmentInjector (VerifyPhoneFragmentInjectorBuilder builder) {
        }

        @Override
  public void inject(VerifyPhoneFragment fragment) {

          // Delegates; the fragment is mutated in place.
          injectVerifyPhoneFragment(fragment);
        }

        private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
          // The child map repeats the activity's 24 entries, so dialogs opened as children of this
          // fragment resolve to the same builder providers. The last entry names the enclosing
          // activity injector's provider explicitly, so a nested VerifyPhoneFragment is built
          // through the same activity injector and ends up with the same memoized presenter.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                  DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
                  .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
                  .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
                  .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
                  .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
                  .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
                  .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
                  .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
                  .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
                  .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
                  .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
                  .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
                  .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
                  .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
                  .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
                  .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
                  .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
                  .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
                  .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
                  .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
                  .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
                  .put(VerifyPhoneFragment.class, VerifyPhoneActivityInjector.this.verifyPhoneFragmentInjectorProvider)
                  .build()));
          // Toast is set through the shared fragment injection helper, the same call the
          // deliver-goods fragment uses.
          FragmentMembersInjector.injectToast(instance, (Toast) toastProvider.get());
          // The first fragment injected through this activity injector triggers creation through
          // the factory and repository; every later one gets the cached presenter from the
          // DoubleCheck wrapper.
          VerifyPhoneFragmentMembersInjector.injectPresenter(instance, VerifyPhoneActivityInjector.this.verifyPhoneHelperProvider.get());
          return instance;
        }
      }

      /**
       * Created fresh by the anonymous provider on each lookup, so its seeded field belongs to
       * exactly one fragment.
       */
      private final class VerifyPhoneFragmentInjectorBuilder extends VerifyPhoneFragmentSubcomponent.VerifyPhoneFragmentSubcomponentBuilder {

      /**
       * Null until seedInstance; the build guard depends on it.
       */
      private VerifyPhoneFragment verifyPhoneFragment;

        @Override
  public AndroidInjector<VerifyPhoneFragment> build() {
          // Returns the fragment injector as an AndroidInjector for the dispatcher.
          return buildVerifyPhoneFragmentInjector();
        }

        @Override
  public void seedInstance(VerifyPhoneFragment instance) {
          // Seeding goes through the setter so the null check applies.
          setVerifyPhoneFragment(instance);
        }

  public VerifyPhoneFragmentSubcomponent buildVerifyPhoneFragmentInjector() {
          // Example: a lookup that builds without seeding lands here and throws
          // IllegalStateException naming VerifyPhoneFragment rather than injecting nothing.
          if(verifyPhoneFragment == null) {
          throw new IllegalStateException(VerifyPhoneFragment.class.getCanonicalName() + " must be set");
          } else {
          return new VerifyPhoneFragmentInjector(this);
          }
        }

  public void setVerifyPhoneFragment(VerifyPhoneFragment arg0) {
          // checkNotNull keeps null out, so the field is either unset or a real fragment.
          this.verifyPhoneFragment = checkNotNull(arg0);
        }
      }
    }

   /**
    * Activity-level builder; each successful build creates a new VerifyPhoneActivityInjector with
    * its own providers.
    */
   private final class VerifyPhoneActivityInjectorBuilder extends VerifyPhoneActivitySubcomponent.VerifyPhoneActivitySubcomponentBuilder {

      private VerifyPhoneActivity verifyPhoneActivity;

      @Override
  public AndroidInjector<VerifyPhoneActivity> build() {
        // Returns the activity injector under the AndroidInjector type.
        return buildVerifyPhoneActivityInjector();
      }

      @Override
  public void seedInstance(VerifyPhoneActivity instance) {
        // Seeding reuses the setter and its null check.
        setVerifyPhoneActivity(instance);
      }

  public VerifyPhoneActivitySubcomponent buildVerifyPhoneActivityInjector()     {
        // An unseeded builder fails here with IllegalStateException instead of building an
        // injector.
        if(verifyPhoneActivity == null) {
        throw new IllegalStateException(VerifyPhoneActivity.class.getCanonicalName() + " must be set");
        } else {
        // A new injector per build means a new DoubleCheck, so presenter sharing is limited to
        // fragments under this one built injector, not the whole component.
        return new VerifyPhoneActivityInjector(this);
        }
      }

  public void setVerifyPhoneActivity(VerifyPhoneActivity arg0) {
        // Null is refused at seed time, so only a missing seed reaches the guard above.
        this.verifyPhoneActivity = checkNotNull(arg0);
      }
    }

   /**
    * Per-activity injector for delivering goods; unlike the verify-phone injector it holds only
    * the fragment builder provider, and the presenter lives inside each fragment injector.
    */
   private final class DeliverGoodsActivityInjector implements DeliverGoodsActivitySubcomponent {
      /**
       * New builder per get; map value under DeliverGoodsFragment in the activity map and in the
       * fragment's child map.
       */
      private Provider<DeliverGoodsFragmentBuilderSubcomponent.DeliverGoodsFragmentSubcomponentBuilder>deliverGoodsFragmentInjectorProvider;

      private DeliverGoodsActivityInjector (DeliverGoodsActivityInjectorBuilder builder) {
      // Set in the constructor so the provider exists before inject places it into a map.
      initializeDeliverGoodsActivityDependencies(builder);
      }

      private void initializeDeliverGoodsActivityDependencies(final DeliverGoodsActivityInjectorBuilder builder) {
        // A fresh builder on each lookup keeps one seeded fragment per builder.
        deliverGoodsFragmentInjectorProvider = new Provider<DeliverGoodsFragmentBuilderSubcomponent.DeliverGoodsFragmentSubcomponentBuilder>() {

          @Override
  public DeliverGoodsFragmentBuilderSubcomponent.DeliverGoodsFragmentSubcomponentBuilder get() {
            return new DeliverGoodsFragmentInjectorBuilder();
          }
        };
      }


      @Override
  public void inject(DeliverGoodsActivity activity) {

        // Delegates; the activity is injected in place.
        injectDeliverGoodsActivity(activity);
      }

      private DeliverGoodsActivity injectDeliverGoodsActivity(DeliverGoodsActivity instance) {
        // Same 24-entry layout as the verify-phone activity, with DeliverGoodsFragment as the last
        // key instead of VerifyPhoneFragment; the map is rebuilt on every inject call.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                .put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
                .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
                .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
                .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
                .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
                .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
                .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
                .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
                .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
                .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
                .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
                .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
                .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
                .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
                .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
                .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
                .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
                .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
                .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
                .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
                .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
                .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
                .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
                .put(DeliverGoodsFragment.class, deliverGoodsFragmentInjectorProvider)
                .build()));
        // No framework fragments are bound for this activity.
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
        // Returned for chaining only; inject does not use it.
        return instance;
      }

      /**
       * Fragment injector that creates its own presenter provider, so presenter lifetime follows
       * this injector.
       */
      private final class DeliverGoodsFragmentInjector implements DeliverGoodsFragmentBuilderSubcomponent {
        /**
         * Memoized per fragment injector, not per activity.
         */
        private Provider deliverGoodsPresenterProvider;

        private DeliverGoodsFragmentInjector (DeliverGoodsFragmentInjectorBuilder builder) {
        // Presenter provider is set up before inject can read it.
        initializeDeliverGoodsDependencies(builder);
        }

        private void initializeDeliverGoodsDependencies(final   DeliverGoodsFragmentInjectorBuilder builder) {
          // Worked case: two DeliverGoodsFragments in one activity each trigger a lookup, get()
          // makes a new builder, build makes a new injector, and each injector wraps its own
          // DoubleCheck, so the fragments get two different presenters; repeat injections through
          // one injector reuse its cached one.
          deliverGoodsPresenterProvider = DoubleCheck.provider(DeliverGoodsPresenterImpl_Factory.create(dataManagerProvider));
        }

        @Override
  public void inject(DeliverGoodsFragment fragment) {

          injectDeliverGoodsFragment(fragment);
        }

        private DeliverGoodsFragment injectDeliverGoodsFragment(DeliverGoodsFragment instance) {
          // Child map mirrors the activity's entries; its DeliverGoodsFragment key points to the
          // enclosing activity injector's provider, so a nested deliver-goods fragment also gets a
          // fresh builder and its own presenter.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
                  DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector((Map) MapBuilder.newMapBuilder(24)
                  .put(LoadingDialogFragment.class, loadingDialogFragmentBuilderProvider)
                  .put(PictureDialogFragment.class, pictureDialogFragmentBuilderProvider)
                  .put(RegionSelectorDialogFragment.class, regionSelectorDialogFragmentBuilderProvider)
                  .put(AdvertisementDialogFragment.class, advertisementDialogFragmentBuilderProvider)
                  .put(CommodityCartDialogFragment.class, commodityCartDialogFragmentBuilderProvider)
                  .put(CommodityDetailDialogFragment.class, commodityDetailDialogFragmentBuilderProvider)
                  .put(CountChangeDialogFragment.class, countChangeDialogFragmentBuilderProvider)
                  .put(AlertDialogFragment.class, alertDialogFragmentBuilderProvider)
                  .put(CommodityPropertyDialogFragment.class, commodityPropertyDialogFragmentBuilderProvider)
                  .put(SingleSelectorDialogFragment.class, singleSelectorDialogFragmentBuilderProvider)
                  .put(MultiSelectorDialogFragment.class, multiSelectorDialogFragmentBuilderProvider)
                  .put(UploadDialogFragment.class, uploadDialogFragmentBuilderProvider)
                  .put(NormalListDialogFragment.class, normalListDialogFragmentBuilderProvider)
                  .put(ShareDialogFragment.class, shareDialogFragmentBuilderProvider)
                  .put(OpeanAlbumDialogFragment.class, opeanAlbumDialogFragmentBuilderProvider)
                  .put(ShareImagesDialogFragment.class, shareImagesDialogFragmentBuilderProvider)
                  .put(ShareVideoDialogFragment.class, shareVideoDialogFragmentBuilderProvider)
                  .put(WebviewClickDialogFragment.class, webviewClickDialogFragmentBuilderProvider)
                  .put(DownloadImgDialogFragment.class, downloadImgDialogFragmentBuilderProvider)
                  .put(SpecificationFragment.class, specificationFragmentBuilderProvider)
                  .put(CouponDialogFragment.class, couponDialogFragmentBuilderProvider)
                  .put(PromotionsDialogFragment.class, promotionsDialogFragmentBuilderProvider)
                  .put(PasswordDialogFragment.class, passwordDialogFragmentBuilderProvider)
                  .put(DeliverGoodsFragment.class, DeliverGoodsActivityInjector.this.deliverGoodsFragmentInjectorProvider)
                  .build()));
          // Toast comes from the component provider on each injection.
          FragmentMembersInjector.injectToast(instance, (Toast) toastProvider.get());
          // The first call builds the presenter from the factory and repository; later calls on
          // this same injector return the cached one.
          DeliverGoodsFragmentMembersInjector.injectPresenter(instance, deliverGoodsPresenterProvider.get());
          return instance;
        }
      }

      /**
       * One builder per lookup, created by the anonymous provider in the activity injector.
       */
      private final class DeliverGoodsFragmentInjectorBuilder extends DeliverGoodsFragmentBuilderSubcomponent.DeliverGoodsFragmentSubcomponentBuilder {

      private DeliverGoodsFragment deliverGoodsFragment;

        @Override
  public AndroidInjector<DeliverGoodsFragment> build() {
          // Returns the fragment injector typed for the dispatcher.
          return buildDeliverGoodsFragmentBuilder();
        }

        @Override
  public void seedInstance(DeliverGoodsFragment instance) {
          setDeliverGoodsFragment(instance);
        }

  public DeliverGoodsFragmentBuilderSubcomponent buildDeliverGoodsFragmentBuilder() {
          // Building without a seeded fragment throws IllegalStateException naming
          // DeliverGoodsFragment.
          if(deliverGoodsFragment == null) {
          throw new IllegalStateException(DeliverGoodsFragment.class.getCanonicalName() + " must be set");
          } else {
          return new DeliverGoodsFragmentInjector(this);
          }
        }

  public void setDeliverGoodsFragment(DeliverGoodsFragment arg0) {
          // checkNotNull rejects null, so the guard above only catches a skipped seedInstance.
          this.deliverGoodsFragment = checkNotNull(arg0);
        }
      }
    }

   /**
    * Activity-level builder; every successful build gives a new DeliverGoodsActivityInjector with
    * its own fragment builder provider.
    */
   private final class DeliverGoodsActivityInjectorBuilder extends DeliverGoodsActivitySubcomponent.DeliverGoodsActivitySubcomponentBuilder {

      private DeliverGoodsActivity deliverGoodsActivity;

      @Override
  public AndroidInjector<DeliverGoodsActivity> build() {
        return buildDeliverGoodsActivityInjector();
      }

      @Override
  public void seedInstance(DeliverGoodsActivity instance) {
        setDeliverGoodsActivity(instance);
      }

  public DeliverGoodsActivitySubcomponent buildDeliverGoodsActivityInjector()     {
        // Unseeded builds stop here with IllegalStateException instead of returning an injector.
        if(deliverGoodsActivity == null) {
        throw new IllegalStateException(DeliverGoodsActivity.class.getCanonicalName() + " must be set");
        } else {
        // The builder is passed to the constructor, which sets up the fragment builder provider
        // before returning.
        return new DeliverGoodsActivityInjector(this);
        }
      }

  public void setDeliverGoodsActivity(DeliverGoodsActivity arg0) {
        // Null is refused at seed time, leaving the build guard to detect only a missing seed.
        this.deliverGoodsActivity = checkNotNull(arg0);
      }
    }
}
