/*
 * Sets up dependency injection for the mall screens. The component holds app-wide providers for a
 * toast, a context, Gson, the purchase repository, and one builder per injectable dialog or
 * fragment type, and it nests per-activity subcomponents. Each builder class takes one instance
 * through seedInstance, refuses null, and only then lets build create the subcomponent that
 * injects it. The return-and-refund and compensation activity subcomponents give their activity a
 * fragment injector keyed by fragment class. Their inner fragment subcomponents fill the fragment
 * with a toast, an activity-level presenter, four photo adapters and Gson. Nested classes read the
 * outer provider fields directly at injection time, so those fields must be set before any inject
 * call runs.
 */
package com.galnebex.purchase.mall;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;
import com.google.gson.Gson;
import com.galnebex.purchase.base.FragmentToastInjector;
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
import com.galnebex.purchase.mall.campaign.effective.list.EffectiveListActivity;
import com.galnebex.purchase.mall.campaign.material.share.opeanalbum.OpeanAlbumDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.shareimages.ShareImagesDialogFragment;
import com.galnebex.purchase.mall.campaign.material.share.sharevideo.ShareVideoDialogFragment;
import com.galnebex.purchase.mall.commodity.detail.specification.SpecificationFragment;
import com.galnebex.purchase.mall.launcher.AdPreloadService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.picture.PictureDialogFragment;
import com.galnebex.purchase.mall.service.compensation.CompensationActivity;
import com.galnebex.purchase.mall.service.compensation.CompensationFragment;
import com.galnebex.purchase.mall.service.compensation.CompensationFragmentInjector;
import com.galnebex.purchase.mall.service.compensation.CompensationPhotoUploadAdapter;
import com.galnebex.purchase.mall.service.compensation.CompensationPresenterFactory;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundActivity;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragment;
import com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentInjector;
import com.galnebex.purchase.widget.countchange.CountChangeDialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Collections;

/**
 * All state lives in the provider fields below. Nested builders and subcomponents reach these
 * fields through the enclosing instance instead of holding their own copies.
 */
public final class MallComponentImpl implements AppComponent {
    /**
     * There is one builder provider per injectable fragment type. These are the values of the
     * class-to-builder maps built for each activity and fragment below, so adding a fragment type
     * means a new field here and a new entry in all four maps.
     */
    private Provider<com.galnebex.purchase.mall.CommodityCartDialogFragmentModule.Subcomponent.Builder> commodityCartBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CountChangeDialogFragmentModule.Subcomponent.Builder> countChangeBuilderProvider;
    private Provider<com.galnebex.purchase.mall.AlertDialogFragmentModule.Subcomponent.Builder> alertBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CommodityPropertyDialogFragmentModule.Subcomponent.Builder> commodityPropertyBuilderProvider;
    private Provider<com.galnebex.purchase.mall.SingleSelectorDialogFragmentModule.Subcomponent.Builder> singleSelectorBuilderProvider;
    private Provider<com.galnebex.purchase.mall.MultiSelectorDialogFragmentModule.Subcomponent.Builder> multiSelectorBuilderProvider;
    private Provider<com.galnebex.purchase.mall.UploadDialogFragmentModule.Subcomponent.Builder> uploadBuilderProvider;
    private Provider<com.galnebex.purchase.mall.NormalListDialogFragmentModule.Subcomponent.Builder> normalListBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareDialogFragmentModule.Subcomponent.Builder> shareBuilderProvider;
    private Provider<com.galnebex.purchase.mall.OpeanAlbumDialogFragmentModule.Subcomponent.Builder> opeanAlbumBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareImagesDialogFragmentModule.Subcomponent.Builder> shareImagesBuilderProvider;
    private Provider<com.galnebex.purchase.mall.ShareVideoDialogFragmentModule.Subcomponent.Builder> shareVideoBuilderProvider;
    private Provider<com.galnebex.purchase.mall.WebviewClickDialogFragmentModule.Subcomponent.Builder> webviewClickBuilderProvider;
    private Provider<com.galnebex.purchase.mall.DownloadImgDialogFragmentModule.Subcomponent.Builder> downloadImgBuilderProvider;
    private Provider<com.galnebex.purchase.mall.SpecificationFragmentModule.Subcomponent.Builder> specificationBuilderProvider;
    private Provider<com.galnebex.purchase.mall.CouponDialogFragmentModule.Subcomponent.Builder> couponBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PromotionsDialogFragmentModule.Subcomponent.Builder> promotionsBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PasswordDialogFragmentModule.Subcomponent.Builder> passwordBuilderProvider;
    /**
     * Context from which each photo upload adapter is built; a fragment subcomponent calls get
     * once per adapter, four times per fragment.
     */
    private Provider<Context> provideContext2Provider;
    /**
     * Toast handed to each injected fragment through FragmentToastInjector.
     */
    private Provider<Toast> providesToastProvider;
    private Provider<com.galnebex.purchase.mall.LoadingDialogFragmentModule.Subcomponent.Builder> loadingBuilderProvider;
    private Provider<com.galnebex.purchase.mall.PictureDialogFragmentModule.Subcomponent.Builder> pictureBuilderProvider;
    private Provider<com.galnebex.purchase.mall.RegionSelectorDialogFragmentModule.Subcomponent.Builder> regionSelectorBuilderProvider;
    private Provider<com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;
    /**
     * Gson handed to both the return-and-refund and the compensation fragment.
     */
    private Provider<Gson> gsonProvider2;
    /**
     * Repository provider from which the compensation presenter factory is created in each
     * compensation activity subcomponent.
     */
    private Provider<PurchaseRepository> dataManagerProvider;


    /**
     * Collects the advertisement dialog fragment to inject. The same seed, check and build steps
     * repeat in every builder class in this component, so a change to one usually belongs in all
     * of them.
     */
    private final class AdvertisementDialogFragmentSubcomponentBuilder extends com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.Subcomponent.Builder {
        private AdvertisementDialogFragment advertisementDialogFragment;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setFragment((AdvertisementDialogFragment) instance);
        }

        public com.galnebex.purchase.mall.AdvertisementDialogFragmentModule.Subcomponent createSubcomponent() {
            // Calling build before seedInstance lands here. A builder used without its instance
            // fails at once, with the fragment's class name in the message.
            if (advertisementDialogFragment == null) {
                throw new IllegalStateException(AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
            }

            return new AdvertisementDialogFragmentSubcomponentImpl(this);
        }

        public void setFragment(AdvertisementDialogFragment advertisementDialogFragment) {
            // checkNotNull throws NullPointerException on null, so the field is either unset or
            // holds a real fragment, never an explicit null.
            this.advertisementDialogFragment = Preconditions.checkNotNull(advertisementDialogFragment);
        }
    }

    /**
     * Builder for the ad preload service, where a service instead of a fragment is seeded; null
     * and unseeded cases behave as in the fragment builders.
     */
    private final class AdPreloadServiceSubcomponentBuilder extends com.galnebex.purchase.mall.AdPreloadServiceModule.Subcomponent.Builder {
        private AdPreloadService adPreloadService;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // Another type throws ClassCastException here before the null check in
            // setAdPreloadService is reached.
            setAdPreloadService((AdPreloadService) instance);
        }

        public com.galnebex.purchase.mall.AdPreloadServiceModule.Subcomponent createSubcomponent() {
            if (adPreloadService == null) {
                throw new IllegalStateException(AdPreloadService.class.getCanonicalName() + " must be set");
            }

            return new AdPreloadServiceSubcomponentImpl(this);
        }

        public void setAdPreloadService(AdPreloadService adPreloadService) {
            this.adPreloadService = Preconditions.checkNotNull(adPreloadService);
        }
    }

    /**
     * Builder for the effective-list activity; build refuses to run until an activity has been
     * seeded.
     */
    private final class EffectiveListActivityBuilder extends com.galnebex.purchase.mall.EffectiveListActivityModule.EffectiveListActivitySubcomponent.EffectiveListActivitySubcomponentBuilder {
        private EffectiveListActivity effectiveListActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            // The cast ties this builder to EffectiveListActivity; any other object fails here.
            setEffectiveListActivity((EffectiveListActivity) instance);
        }

        public com.galnebex.purchase.mall.EffectiveListActivityModule.EffectiveListActivitySubcomponent createSubcomponent() {
            if (effectiveListActivity == null) {
                throw new IllegalStateException(EffectiveListActivity.class.getCanonicalName() + " must be set");
            }

            return new EffectiveListActivitySubcomponent(this);
        }

        public void setEffectiveListActivity(EffectiveListActivity effectiveListActivity) {
            this.effectiveListActivity = Preconditions.checkNotNull(effectiveListActivity);
        }
    }

    /**
     * Activity-level subcomponent for the return-and-refund screen. Its two providers are shared
     * by every fragment subcomponent nested in it, so fragments of one activity draw from the same
     * sources.
     */
    private final class ReturnAndRefundActivitySubcomponent implements com.galnebex.purchase.mall.ReturnAndRefundActivityModule.ReturnAndRefundActivitySubcomponent {
        /**
         * Supplies builders for ReturnAndRefundFragment. This is the one map entry this activity
         * adds to the 23 shared fragment entries.
         */
        private Provider<com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentModule.ReturnAndRefundFragmentSubcomponent.ReturnAndRefundFragmentSubcomponentBuilder> returnAndRefundFragmentBuilderProvider;
        /**
         * Raw provider of the presenter builder that each fragment receives.
         */
        private Provider extraProvider;

        /**
         * Gives the activity a support fragment injector that maps 24 fragment classes, matching
         * the initial capacity of 24, to builder providers. For example, a CouponDialogFragment
         * asking for injection is looked up under CouponDialogFragment.class.
         * couponBuilderProvider.get() yields a builder, seedInstance stores the fragment, and
         * build returns its injector. The raw Provider casts let differently typed builder
         * providers share one map value type.
         */
        private ReturnAndRefundActivity injectReturnAndRefundActivity(ReturnAndRefundActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(ReturnAndRefundFragment.class, (Provider) returnAndRefundFragmentBuilderProvider).build()));
            // Framework fragments, as opposed to support-library ones, get an empty map, so the
            // dispatcher has no factory for any of them.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        /**
         * Injects one ReturnAndRefundFragment. The constructor ignores its builder, so the
         * fragment seeded there only guards build; injection works on whatever object inject
         * receives.
         */
        private final class ReturnAndRefundFragmentSubcomponent implements com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentModule.ReturnAndRefundFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                // Another type throws ClassCastException here.
                injectReturnAndRefundFragment((ReturnAndRefundFragment)arg0);
            }

            private ReturnAndRefundFragmentSubcomponent(ReturnAndRefundFragmentSubcomponentBuilder builder) {

            }


            public void injectReturnAndRefundFragment(ReturnAndRefundFragment returnAndRefundFragment) {
                injectReturnAndRefundFragmentMembers(returnAndRefundFragment);
            }

            /**
             * Members are set in a fixed order: child fragment injector, toast, presenter builder,
             * four adapters, then Gson. Every get call happens now, at injection time, so both the
             * outer and the activity-level providers must already hold values.
             */
            private ReturnAndRefundFragment injectReturnAndRefundFragmentMembers(ReturnAndRefundFragment instance) {
                // Child fragments get the same 23 shared entries plus this activity's own fragment
                // builder, read through the enclosing activity subcomponent. As a result, a
                // ReturnAndRefundFragment nested inside another one also resolves.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(ReturnAndRefundFragment.class, (Provider) ReturnAndRefundActivitySubcomponent.this.returnAndRefundFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, providesToastProvider.get());
                // The presenter builder comes from the activity-level provider, not from the outer
                // component, so its lifetime follows that activity subcomponent.
                ReturnAndRefundFragmentInjector.setPresenterBuilder( instance,  ReturnAndRefundActivitySubcomponent.this.extraProvider.get());
                // Each of the four slots gets its own new adapter, built from a separate context
                // get call, so no two slots share an adapter object.
                ReturnAndRefundFragmentInjector.setFirstPhotoAdapter( instance,  new com.galnebex.purchase.mall.service.returning.ReturnPhotoUploadAdapter(provideContext2Provider.get()));
                ReturnAndRefundFragmentInjector.setSecondPhotoAdapter( instance,  new com.galnebex.purchase.mall.service.returning.ReturnPhotoUploadAdapter(provideContext2Provider.get()));
                ReturnAndRefundFragmentInjector.setThirdPhotoAdapter( instance,  new com.galnebex.purchase.mall.service.returning.ReturnPhotoUploadAdapter(provideContext2Provider.get()));
                ReturnAndRefundFragmentInjector.setFourthPhotoAdapter( instance,  new com.galnebex.purchase.mall.service.returning.ReturnPhotoUploadAdapter(provideContext2Provider.get()));
                // Gson is set last; nothing earlier in this method depends on it.
                ReturnAndRefundFragmentInjector.setGson( instance,  gsonProvider2.get());
                return instance;
            }
        }

        /**
         * Fragment builder nested in the activity subcomponent. Each builder seeds exactly one
         * fragment before build.
         */
        private final class ReturnAndRefundFragmentSubcomponentBuilder extends com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentModule.ReturnAndRefundFragmentSubcomponent.ReturnAndRefundFragmentSubcomponentBuilder {
            private ReturnAndRefundFragment returnAndRefundFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setReturnAndRefundFragment((ReturnAndRefundFragment) instance);
            }

            public com.galnebex.purchase.mall.service.returning.ReturnAndRefundFragmentModule.ReturnAndRefundFragmentSubcomponent createSubcomponent() {
                // Building an unseeded builder throws IllegalStateException naming the fragment
                // class.
                if (returnAndRefundFragment == null) {
                    throw new IllegalStateException(ReturnAndRefundFragment.class.getCanonicalName() + " must be set");
                }

                return new ReturnAndRefundFragmentSubcomponent(this);
            }

            public void setReturnAndRefundFragment(ReturnAndRefundFragment returnAndRefundFragment) {
                this.returnAndRefundFragment = Preconditions.checkNotNull(returnAndRefundFragment);
            }
        }
    }

    /**
     * Builder for the return-and-refund activity subcomponent; the seeded activity only guards
     * build.
     */
    private final class ReturnAndRefundActivityBuilder extends com.galnebex.purchase.mall.ReturnAndRefundActivityModule.ReturnAndRefundActivitySubcomponent.ReturnAndRefundActivitySubcomponentBuilder {
        private ReturnAndRefundActivity returnAndRefundActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setReturnAndRefundActivity((ReturnAndRefundActivity) instance);
        }

        public com.galnebex.purchase.mall.ReturnAndRefundActivityModule.ReturnAndRefundActivitySubcomponent createSubcomponent() {
            // The null check makes seedInstance a precondition of build for this activity.
            if (returnAndRefundActivity == null) {
                throw new IllegalStateException(ReturnAndRefundActivity.class.getCanonicalName() + " must be set");
            }

            return new ReturnAndRefundActivitySubcomponent(this);
        }

        public void setReturnAndRefundActivity(ReturnAndRefundActivity returnAndRefundActivity) {
            this.returnAndRefundActivity = Preconditions.checkNotNull(returnAndRefundActivity);
        }
    }


    /**
     * Activity-level subcomponent for the compensation screen. It owns the fragment builder
     * provider and the presenter provider that its nested fragment subcomponent reads.
     */
    private final class CompensationActivitySubcomponent implements com.galnebex.purchase.mall.CompensationActivityModule.CompensationActivitySubcomponent {
        /**
         * Supplies builders for CompensationFragment, the entry this activity adds to the 23
         * shared ones.
         */
        private Provider<com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent.Builder> compensationFragmentBuilderProvider;
        /**
         * Raw provider of the presenter; initialize wraps it so that it caches the presenter.
         */
        private Provider extraProvider;

        /**
         * Public entry that inject(Object) routes to. The instance returned by the private step is
         * dropped because the activity is changed in place.
         */
        public void injectActivity(CompensationActivity activity) {
            injectCompensationActivity(activity);
        }

        private CompensationActivity injectCompensationActivity(CompensationActivity instance) {
            // Same 24-entry class-to-builder map as the return-and-refund activity, with
            // CompensationFragment as the screen-specific entry. Here that entry reads this
            // subcomponent's field, which initialize has already set.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(CompensationFragment.class, (Provider) compensationFragmentBuilderProvider).build()));
            // An empty map leaves framework fragments without any injector.
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
            return instance;
        }

        @Override
        public void inject(Object arg0) {
            // Casting to CompensationActivity rejects any other object with ClassCastException.
            injectActivity((CompensationActivity)arg0);
        }

        /**
         * initialize must run here, before any inject call, because the fragment map and the
         * presenter read the two fields it sets.
         */
        private CompensationActivitySubcomponent(CompensationActivityBuilder builder) {

            this.initialize(builder);
        }


        private void initialize(final CompensationActivityBuilder builder) {
            // Hands out a fresh fragment subcomponent builder on every request.
            this.compensationFragmentBuilderProvider = new Provider<com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent.Builder>() {
                @Override
                public com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent.Builder get() {
                    // A new builder per request keeps one fragment's seeded instance from carrying
                    // over to the next fragment that asks.
                    return new CompensationFragmentSubcomponentBuilder();
                }
            };
            // DoubleCheck caches the first presenter made from the repository provider. Every
            // CompensationFragment injected through this activity subcomponent gets that same
            // presenter, while a new activity subcomponent makes a new one. Creation waits until
            // the first get.
            this.extraProvider = DoubleCheck.provider(CompensationPresenterFactory.create(dataManagerProvider));
        }

        /**
         * Injects one CompensationFragment; the builder passed to the constructor is not read, so
         * the target is whatever inject receives.
         */
        private final class CompensationFragmentSubcomponentImpl implements com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent {
            @Override
            public void inject(Object arg0) {
                // Another type throws ClassCastException here.
                injectCompensationFragment((CompensationFragment)arg0);
            }

            private CompensationFragmentSubcomponentImpl(CompensationFragmentSubcomponentBuilder builder) {

            }


            public void injectCompensationFragment(CompensationFragment compensationFragment) {
                injectCompensationFragmentMembers(compensationFragment);
            }

            /**
             * Members are set in order: child injector, toast, shared presenter, four adapters,
             * Gson. Every value is fetched at this moment, not when the subcomponent is made.
             */
            private CompensationFragment injectCompensationFragmentMembers(CompensationFragment instance) {
                // Child fragments of a CompensationFragment resolve through the same 24 entries as
                // the activity, so a nested CompensationFragment gets a fresh builder from the
                // activity's provider.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(24).put(LoadingDialogFragment.class, (Provider) loadingBuilderProvider).put(PictureDialogFragment.class, (Provider) pictureBuilderProvider).put(RegionSelectorDialogFragment.class, (Provider) regionSelectorBuilderProvider).put(AdvertisementDialogFragment.class, (Provider) advertisementBuilderProvider).put(CommodityCartDialogFragment.class, (Provider) commodityCartBuilderProvider).put(CommodityDetailDialogFragment.class, (Provider) commodityDetailBuilderProvider).put(CountChangeDialogFragment.class, (Provider) countChangeBuilderProvider).put(AlertDialogFragment.class, (Provider) alertBuilderProvider).put(CommodityPropertyDialogFragment.class, (Provider) commodityPropertyBuilderProvider).put(SingleSelectorDialogFragment.class, (Provider) singleSelectorBuilderProvider).put(MultiSelectorDialogFragment.class, (Provider) multiSelectorBuilderProvider).put(UploadDialogFragment.class, (Provider) uploadBuilderProvider).put(NormalListDialogFragment.class, (Provider) normalListBuilderProvider).put(ShareDialogFragment.class, (Provider) shareBuilderProvider).put(OpeanAlbumDialogFragment.class, (Provider) opeanAlbumBuilderProvider).put(ShareImagesDialogFragment.class, (Provider) shareImagesBuilderProvider).put(ShareVideoDialogFragment.class, (Provider) shareVideoBuilderProvider).put(WebviewClickDialogFragment.class, (Provider) webviewClickBuilderProvider).put(DownloadImgDialogFragment.class, (Provider) downloadImgBuilderProvider).put(SpecificationFragment.class, (Provider) specificationBuilderProvider).put(CouponDialogFragment.class, (Provider) couponBuilderProvider).put(PromotionsDialogFragment.class, (Provider) promotionsBuilderProvider).put(PasswordDialogFragment.class, (Provider) passwordBuilderProvider).put(CompensationFragment.class, (Provider) CompensationActivitySubcomponent.this.compensationFragmentBuilderProvider).build()));
                FragmentToastInjector.injectToast(instance, providesToastProvider.get());
                // Through the DoubleCheck wrapper, this returns the presenter shared by all
                // fragments of this activity subcomponent.
                CompensationFragmentInjector.injectPresenter( instance,  CompensationActivitySubcomponent.this.extraProvider.get());
                // Photo, thumb, detail and preview slots each get a new adapter built from a
                // separate context get call, so no two slots share an adapter object.
                CompensationFragmentInjector.injectPhotoAdapter( instance,  new CompensationPhotoUploadAdapter(provideContext2Provider.get()));
                CompensationFragmentInjector.injectThumbAdapter( instance,  new CompensationPhotoUploadAdapter(provideContext2Provider.get()));
                CompensationFragmentInjector.injectDetailAdapter( instance,  new CompensationPhotoUploadAdapter(provideContext2Provider.get()));
                CompensationFragmentInjector.injectPreviewAdapter( instance,  new CompensationPhotoUploadAdapter(provideContext2Provider.get()));
                // Gson is read from the outer component on each injection.
                CompensationFragmentInjector.injectGson( instance,  gsonProvider2.get());
                return instance;
            }
        }

        /**
         * Fragment builder for the compensation screen, created fresh by the provider set up in
         * initialize.
         */
        private final class CompensationFragmentSubcomponentBuilder extends com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent.Builder {
            private CompensationFragment compensationFragment;

            @Override
            public AndroidInjector build() {
                return createSubcomponent();
            }

            @Override
            public void seedInstance(Object instance) {
                setCompensationFragment((CompensationFragment) instance);
            }

            public com.galnebex.purchase.mall.service.compensation.CompensationModule.CompensationFragmentSubcomponent createSubcomponent() {
                // build before seedInstance throws IllegalStateException naming
                // CompensationFragment.
                if (compensationFragment == null) {
                    throw new IllegalStateException(CompensationFragment.class.getCanonicalName() + " must be set");
                }

                return new CompensationFragmentSubcomponentImpl(this);
            }

            public void setCompensationFragment(CompensationFragment compensationFragment) {
                // checkNotNull turns a null fragment into NullPointerException before it can be
                // stored.
                this.compensationFragment = Preconditions.checkNotNull(compensationFragment);
            }
        }
    }

    /**
     * Builder for the compensation activity subcomponent. The seeded activity only guards build;
     * the subcomponent it creates injects whatever activity inject receives.
     */
    private final class CompensationActivityBuilder extends com.galnebex.purchase.mall.CompensationActivityModule.CompensationActivitySubcomponent.CompensationActivitySubcomponentBuilder {
        private CompensationActivity compensationActivity;

        @Override
        public AndroidInjector build() {
            return createSubcomponent();
        }

        @Override
        public void seedInstance(Object instance) {
            setCompensationActivity((CompensationActivity) instance);
        }

        public com.galnebex.purchase.mall.CompensationActivityModule.CompensationActivitySubcomponent createSubcomponent() {
            // Without a seeded activity, createSubcomponent never reaches the constructor, so
            // initialize does not run and no providers are made.
            if (compensationActivity == null) {
                throw new IllegalStateException(CompensationActivity.class.getCanonicalName() + " must be set");
            }

            return new CompensationActivitySubcomponent(this);
        }

        public void setCompensationActivity(CompensationActivity compensationActivity) {
            this.compensationActivity = Preconditions.checkNotNull(compensationActivity);
        }
    }

}
