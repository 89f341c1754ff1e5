/*
 * Wires the purchase app's dependencies with Dagger. The outer class holds app-wide providers: the
 * repository, context, toast, Gson, and one builder provider for each dialog or fragment type. Its
 * inner injector classes read those providers directly. To inject an activity or fragment, Android
 * dispatch looks up the instance's class in a map of builder providers, takes a fresh builder,
 * seeds it with the instance, builds an injector and calls inject, which writes the dependencies
 * into the instance's fields. The logistics-assistant and message screens each add their own
 * fragment builder to the shared dialog map and keep one memoized presenter per activity injector.
 */
package com.galnebex.purchase.mall;
import android.content.Context;
import android.widget.Toast;
import com.google.gson.Gson;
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
import com.galnebex.purchase.mall.launcher.ClickAdService;
import com.galnebex.purchase.mall.loading.LoadingDialogFragment;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantActivity;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantAdapterFactory;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantAdapterMembersInjector;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantFragment;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantFragmentMembersInjector;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantFragmentModule;
import com.galnebex.purchase.mall.main.my.assistant.LogisticsAssistantPresenter_Factory;
import com.galnebex.purchase.mall.main.my.message.MessageActivity;
import com.galnebex.purchase.mall.main.my.message.MessageAdapterFactory;
import com.galnebex.purchase.mall.main.my.message.MessageFilterAdapter;
import com.galnebex.purchase.mall.main.my.message.MessageFragment;
import com.galnebex.purchase.mall.main.my.message.MessageFragmentMembersInjector;
import com.galnebex.purchase.mall.main.my.message.MessageFragmentModule;
import com.galnebex.purchase.mall.main.my.message.MessagePresenterFactory;
import com.galnebex.purchase.mall.main.my.suggestion.SuggestionFeedbackActivity;
import com.galnebex.purchase.mall.main.my.suggestion.SuggestionFeedbackFragmentModule;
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

/**
 * Root component whose provider fields are shared by the non-static inner injectors below.
 * Injectors read these fields when inject runs rather than copying them at construction, so each
 * inject call sees whatever provider the field holds at that moment.
 */
public final class MallComponentImpl implements AppComponent {
  /**
   * Passed as a Provider, not a value, to both presenter factories, so the repository is fetched
   * only when a presenter is first created. ClickAdService instead gets a value from it on each
   * inject.
   */
  private Provider<PurchaseRepository> dataManagerProvider;

  /**
   * This field and the builder-provider fields after it become the values of the class-to-builder
   * maps built in each inject method. The dispatcher calls get on the entry matching a fragment's
   * class to begin that fragment's injection.
   */
  private Provider<CommodityCartDialogFragmentModule.CommodityCartDialogFragmentSubcomponent.Builder>
      commodityCartBuilderProvider;

  private Provider<CommodityDetailDialogFragmentModule.Subcomponent.Builder> commodityDetailBuilderProvider;

  private Provider<CountChangeDialogFragmentModule.CountChangeDialogFragmentSubcomponent.Builder>
      countChangeBuilderProvider;

  private Provider<AlertDialogFragmentModule.AlertDialogFragmentSubcomponent.Builder> alertBuilderProvider;

  private Provider<CommodityPropertyDialogFragmentModule.CommodityPropertyDialogFragmentSubcomponent.Builder>
      commodityPropertyBuilderProvider;

  private Provider<SingleSelectorDialogFragmentModule.SingleSelectorDialogFragmentSubcomponent.Builder>
      singleSelectorBuilderProvider;

  private Provider<MultiSelectorDialogFragmentModule.MultiSelectorDialogFragmentSubcomponent.Builder>
      multiSelectorBuilderProvider;

  private Provider<UploadDialogFragmentModule.UploadDialogFragmentSubcomponent.Builder> uploadBuilderProvider;

  private Provider<NormalListDialogFragmentModule.NormalListDialogFragmentSubcomponent.Builder>
      normalListBuilderProvider;

  private Provider<ShareDialogFragmentModule.ShareDialogFragmentSubcomponent.Builder> shareBuilderProvider;

  private Provider<OpeanAlbumDialogFragmentModule.OpeanAlbumDialogFragmentSubcomponent.Builder>
      opeanAlbumBuilderProvider;

  private Provider<ShareImagesDialogFragmentModule.ShareImagesDialogFragmentSubcomponent.Builder>
      shareImagesBuilderProvider;

  private Provider<ShareVideoDialogFragmentModule.ShareVideoDialogFragmentSubcomponent.Builder>
      shareVideoBuilderProvider;

  private Provider<WebviewClickDialogFragmentModule.WebviewClickDialogFragmentSubcomponent.Builder>
      webviewClickBuilderProvider;

  private Provider<DownloadImgDialogFragmentModule.DownloadImgDialogFragmentSubcomponent.Builder>
      downloadImgBuilderProvider;

  private Provider<SpecificationFragmentModule.SpecificationFragmentSubcomponent.Builder>
      specificationBuilderProvider;

  private Provider<CouponDialogFragmentModule.CouponDialogFragmentSubcomponent.Builder> couponBuilderProvider;

  private Provider<PromotionsDialogFragmentModule.PromotionsDialogFragmentSubcomponent.Builder>
      promotionsBuilderProvider;

  private Provider<PasswordDialogFragmentModule.PasswordDialogFragmentSubcomponent.Builder>
      passwordBuilderProvider;

  /**
   * Read on every screen-fragment injection to construct new adapters, so each fragment gets its
   * own adapter built with this context.
   */
  private Provider<Context> contextProvider;

  /**
   * Fetched once per injection for ClickAdService and for both screen fragments; whether they
   * receive one shared Toast depends on how this provider is scoped.
   */
  private Provider<Toast> toastProvider;

  private Provider<LoadingDialogFragmentModule.LoadingDialogFragmentSubcomponent.Builder>
      loadingBuilderProvider;

  private Provider<PictureDialogFragmentModule.PictureDialogFragmentSubcomponent.Builder>
      pictureBuilderProvider;

  private Provider<RegionSelectorDialogFragmentModule.RegionSelectorDialogFragmentSubcomponent.Builder>
      regionSelectorBuilderProvider;

  private Provider<AdvertisementDialogFragmentModule.Subcomponent.Builder> advertisementBuilderProvider;

  /**
   * Supplies the logistics adapter's Gson field and the message fragment's Gson field.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Builder that the dispatcher obtains for a CommodityDetailDialogFragment. seedInstance must run
   * first with the fragment; build then returns the subcomponent.
   */
  private final class CommodityDetailBuilder
      extends CommodityDetailDialogFragmentModule.Subcomponent.Builder {
    private CommodityDetailDialogFragment fragment;

    @Override
    public CommodityDetailDialogFragmentModule.Subcomponent build() {
      // Guards against build being called before seedInstance. The error text is the fragment's
      // canonical class name followed by "must be set".
      if (fragment == null) {
        throw new IllegalStateException(
            CommodityDetailDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new CommodityDetailDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommodityDetailDialogFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
      // here rather than later at build's unseeded check.
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Same seed-then-build contract as CommodityDetailBuilder, here for AdvertisementDialogFragment;
   * build without a seeded fragment throws IllegalStateException.
   */
  private final class AdvertisementDialogFragmentSubcomponentBuilder
      extends AdvertisementDialogFragmentModule.Subcomponent.Builder {
    private AdvertisementDialogFragment advertisementDialogFragment;

    @Override
    public AdvertisementDialogFragmentModule.Subcomponent build() {
      if (advertisementDialogFragment == null) {
        throw new IllegalStateException(
            AdvertisementDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AdvertisementDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdvertisementDialogFragment fragment) {
      this.advertisementDialogFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injector for ClickAdService. It keeps no state of its own, so every inject call reads the
   * repository and toast providers again.
   */
  private final class ClickAdServiceInjector
      implements ClickAdServiceModule.ClickAdServiceSubcomponent {
    /**
     * The builder is accepted but nothing is read from it; the service receives all of its values
     * later, in inject.
     */
    private ClickAdServiceInjector(ClickAdServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(ClickAdService arg0) {
      injectClickAdFields(arg0);
    }

    /**
     * Sets two fields in order: the repository, then the toast. It returns the same instance it
     * was given, though inject ignores the return.
     */
    private ClickAdService injectClickAdFields(ClickAdService instance) {
      ServiceInjector.injectDataManager(instance, dataManagerProvider.get());
      ServiceInjector.injectToast(instance, toastProvider.get());
      return instance;
    }
  }

  /**
   * Injector for one LogisticsAssistantActivity. Its two providers live as long as this object, so
   * fragments injected through builders it hands out share its presenter.
   */
  private final class LogisticsAssistantActivityInjector
      implements LogisticsAssistantActivityModule.LogisticsAssistantActivitySubcomponent {
    /**
     * Becomes the twenty-fourth map entry. LogisticsAssistantFragment can then be dispatched from
     * this activity, or from inside another LogisticsAssistantFragment through the child map.
     */
    private Provider<LogisticsAssistantFragmentModule.Subcomponent.Builder>
        logisticsFragmentProvider;

    /**
     * Raw Provider wrapped in DoubleCheck. The first get creates the presenter from the repository
     * provider, and later gets return that same object.
     */
    private Provider assistantHelperProvider;

    private LogisticsAssistantActivityInjector(LogisticsAssistantActivityBuilder builder) {
      // Both providers must be set before inject runs, because inject puts
      // logisticsFragmentProvider into the dispatch map and fragment injection reads the presenter
      // provider.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogisticsAssistantActivityBuilder builder) {
      // Returns a new builder on every get. Each builder holds one seeded fragment, so one
      // fragment's builder state never carries over into another fragment's injection.
      this.logisticsFragmentProvider =
          new Provider<LogisticsAssistantFragmentModule.Subcomponent.Builder>() {
            @Override
            public LogisticsAssistantFragmentModule.Subcomponent.Builder get() {
              return new LogisticsAssistantFragmentBuilder();
            }
          };
      // DoubleCheck.provider memoizes its result. For example, two LogisticsAssistantFragment
      // injections through this injector call the factory once, and both fragments receive the
      // same presenter.
      this.assistantHelperProvider = DoubleCheck.provider(
          LogisticsAssistantPresenter_Factory.create(dataManagerProvider));
    }

    @Override
    public void inject(LogisticsAssistantActivity arg0) {
      injectActivityMembers(arg0);
    }

    /**
     * Sets the activity's two dispatching injectors. Support fragments resolve through the map
     * below; framework fragments resolve through an empty map.
     */
    private LogisticsAssistantActivity injectActivityMembers(LogisticsAssistantActivity instance) {
      // A new map and dispatcher are built on each call. The (Map) cast lets the mixed-type
      // provider map be passed to the dispatcher. Capacity 24 matches the entries: 23 shared
      // dialog builders plus this screen's fragment builder.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) MapBuilder.newMapBuilder(24)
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
                  .put(LogisticsAssistantFragment.class, logisticsFragmentProvider)
                  .build()));
      // With an empty map, no framework-fragment type has a builder to resolve through this
      // activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    /**
     * Nested inside the activity injector so it reads that injector's memoized presenter and
     * fragment builder provider, rather than creating new ones.
     */
    private final class LogisticsAssistantFragmentInjector
        implements LogisticsAssistantFragmentModule.Subcomponent {
      /**
       * Reads nothing from the builder; all values come from enclosing providers at inject time.
       */
      private LogisticsAssistantFragmentInjector(LogisticsAssistantFragmentBuilder builder) {}

      @Override
      public void inject(LogisticsAssistantFragment arg0) {
        injectFragmentMembers(arg0);
      }

      /**
       * Takes and returns Object because the adapter is passed around untyped here. It sets the
       * adapter's Gson before the adapter is handed to the fragment.
       */
      private Object injectGsonField(Object instance) {
        LogisticsAssistantAdapterMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
      }

      /**
       * Fills four fragment members in order: the child-fragment dispatcher, the toast, the
       * adapter and the presenter.
       */
      private LogisticsAssistantFragment injectFragmentMembers(LogisticsAssistantFragment instance) {
        // The child map repeats the activity's 24 entries, so dialogs opened from this fragment's
        // child fragment manager resolve to the same builder providers.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                (Map) MapBuilder.newMapBuilder(24)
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
                    .put(LogisticsAssistantFragment.class, logisticsFragmentProvider)
                    .build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // A new adapter is made from the context on each injection and its Gson is set by
        // injectGsonField. Only then is it stored in the fragment, so the fragment does not
        // receive an adapter without Gson.
        LogisticsAssistantFragmentMembersInjector.injectAdapter(
            instance, injectGsonField(LogisticsAssistantAdapterFactory.newInstance(contextProvider.get())));
        // Memoized presenter: each fragment injected through this activity injector gets the same
        // presenter instance.
        LogisticsAssistantFragmentMembersInjector.injectPresenter(instance, assistantHelperProvider.get());
        return instance;
      }
    }

    /**
     * Returned fresh by logisticsFragmentProvider. Seed it with the fragment, then build; building
     * unseeded throws IllegalStateException.
     */
    private final class LogisticsAssistantFragmentBuilder
        extends LogisticsAssistantFragmentModule.Subcomponent.Builder {
      private LogisticsAssistantFragment fragment;

      @Override
      public LogisticsAssistantFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LogisticsAssistantFragment.class.getCanonicalName() + " must be set");
        }
        // The new injector takes this builder but reads nothing from it; the seeded fragment only
        // serves to pass the check above.
        return new LogisticsAssistantFragmentInjector(this);
      }

      @Override
      public void seedInstance(LogisticsAssistantFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the activity injector, declared on the outer component. Each build creates a
   * separate LogisticsAssistantActivityInjector with its own DoubleCheck and therefore its own
   * presenter.
   */
  private final class LogisticsAssistantActivityBuilder
      extends LogisticsAssistantActivityModule.LogisticsAssistantActivitySubcomponent.Builder {
    private LogisticsAssistantActivity activity;

    @Override
    public LogisticsAssistantActivityModule.LogisticsAssistantActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            LogisticsAssistantActivity.class.getCanonicalName() + " must be set");
      }
      return new LogisticsAssistantActivityInjector(this);
    }

    @Override
    public void seedInstance(LogisticsAssistantActivity activity) {
      // Rejects null immediately with NullPointerException; build then depends only on this field
      // being set.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same structure as the logistics activity injector, with MessageFragment as the screen-specific
   * map entry and MessagePresenterFactory supplying the presenter.
   */
  private final class MessageActivityInjector
      implements MessageActivityModule.MessageActivitySubcomponent {
    private Provider<MessageFragmentModule.MessageFragmentSubcomponent.Builder>
        messageFragmentBuilderProvider;

    /**
     * Unmemoized factory: each get would create a new presenter. Injection reads only the memoized
     * wrapper below, never this field directly.
     */
    private Provider presenterFactory;

    /**
     * Memoized per activity injector, so all message fragments injected through it share one
     * presenter.
     */
    private Provider presenterProvider;

    private MessageActivityInjector(MessageActivityBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivityBuilder builder) {
      this.messageFragmentBuilderProvider =
          new Provider<MessageFragmentModule.MessageFragmentSubcomponent.Builder>() {
            @Override
            public MessageFragmentModule.MessageFragmentSubcomponent.Builder get() {
              return new MessageFragmentBuilder();
            }
          };
      // Must be assigned before the next line wraps it; wrapping an unassigned field would memoize
      // a null provider.
      this.presenterFactory = MessagePresenterFactory.create(dataManagerProvider);
      this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    @Override
    public void inject(MessageActivity arg0) {
      injectActivityMembers(arg0);
    }

    private MessageActivity injectActivityMembers(MessageActivity instance) {
      // 24 entries: the 23 shared dialog builders plus messageFragmentBuilderProvider, which
      // replaces the logistics fragment entry used by the other activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) MapBuilder.newMapBuilder(24)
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
                  .put(MessageFragment.class, messageFragmentBuilderProvider)
                  .build()));
      // Empty framework-fragment map, as in the logistics activity: no framework fragment resolves
      // here.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap()));
      return instance;
    }

    private final class MessageFragmentInjector
        implements MessageFragmentModule.MessageFragmentSubcomponent {
      /**
       * The builder is unused after construction; the fragment is supplied through inject.
       */
      private MessageFragmentInjector(MessageFragmentBuilder builder) {}

      @Override
      public void inject(MessageFragment arg0) {
        injectMessageFragmentMembers(arg0);
      }

      /**
       * Writes six members in order: the child dispatcher, the toast, the list adapter, the
       * presenter, the filter adapter and Gson.
       */
      private MessageFragment injectMessageFragmentMembers(MessageFragment instance) {
        // Child map mirrors the activity's map, including MessageFragment itself, so nested
        // message fragments can also be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                (Map) MapBuilder.newMapBuilder(24)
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
                    .put(MessageFragment.class, messageFragmentBuilderProvider)
                    .build()));
        FragmentToastInjector.injectToast(instance, toastProvider.get());
        // Fresh adapter on each injection, built from the value the context provider returns at
        // that moment.
        MessageFragmentMembersInjector.injectAdapter(
            instance, MessageAdapterFactory.newInstance(contextProvider.get()));
        // Shared presenter from DoubleCheck; a second MessageFragment injected through the same
        // activity injector receives the identical object.
        MessageFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Built with new rather than through a factory, and likewise one per fragment injection.
        MessageFragmentMembersInjector.injectFilterAdapter(
            instance, new MessageFilterAdapter(contextProvider.get()));
        MessageFragmentMembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
      }
    }

    /**
     * Fresh instance per messageFragmentBuilderProvider get; build throws IllegalStateException if
     * seedInstance was not called first.
     */
    private final class MessageFragmentBuilder
        extends MessageFragmentModule.MessageFragmentSubcomponent.Builder {
      private MessageFragment fragment;

      @Override
      public MessageFragmentModule.MessageFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentInjector(this);
      }

      @Override
      public void seedInstance(MessageFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Outer-level builder, so each build yields an independent MessageActivityInjector with its own
   * presenter.
   */
  private final class MessageActivityBuilder
      extends MessageActivityModule.MessageActivitySubcomponent.Builder {
    private MessageActivity activity;

    @Override
    public MessageActivityModule.MessageActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivityInjector(this);
    }

    @Override
    public void seedInstance(MessageActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity injector for the suggestion screen. Unlike the other two, it sets up only a fragment
   * builder provider and keeps no presenter.
   */
  private final class SuggestionFeedbackActivityInjector
      implements SuggestionFeedbackActivityModule.SuggestionFeedbackActivitySubcomponent {
    private Provider<SuggestionFeedbackFragmentModule.SuggestionFeedbackFragmentSubcomponent.Builder>
        fragmentBuilderProvider;

    private SuggestionFeedbackActivityInjector(SuggestionFeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SuggestionFeedbackActivitySubcomponentBuilder builder) {
      // Returns a new SuggestionFeedbackFragmentSubcomponentBuilder on each get, for the same
      // reason as the other screens' fragment builder providers.
      this.fragmentBuilderProvider =
          new Provider<SuggestionFeedbackFragmentModule.SuggestionFeedbackFragmentSubcomponent.Builder>() {
            @Override
            public SuggestionFeedbackFragmentModule.SuggestionFeedbackFragmentSubcomponent.Builder get() {
              return new SuggestionFeedbackFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point the dispatcher calls once this injector has been built from a seeded builder.
     */
    @Override
    public void inject(SuggestionFeedbackActivity arg0) {
      injectSuggestionFeedbackActivity(arg0);
    }
  }
}
