/*
 * Builds and holds a fixed graph of Provider objects that turns four modules (ServiceModule,
 * BiddingModule, z0_2 and NetworkModule) into the ad components this class hands out. The
 * constructor creates each provider once, in dependency order: every factory receives providers
 * already stored in fields or locals, and most results are wrapped in CachingProvider. ProviderSet
 * instances gather groups of providers into single inputs for later factories. After construction,
 * the other methods read these providers and the modules, cast the results and assemble the
 * returned objects.
 */
package ads.component;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdsComponent2 extends AdsComponentBase {

    /**
     * Later constructor blocks and createAdLoader read this module's providers through the field
     * rather than the constructor parameter.
     */
    public final ServiceModule coreModule;

    /**
     * Read again after construction by buildAdConfig, buildAdConfigAsync and createAdLoader for
     * metricProvider, loaderSettings, trackerProvider, eventQueueProvider and contextProvider.
     */
    public final BiddingModule adsModule;

    /**
     * One instance shared by the adRequest, task and parserHelper bindings, so all three receive
     * the same object.
     */
    public final com.google.android.gms.internal.ads.k1_2 requestFactory;

    /**
     * createAdLoader reads its r, s and t fields and calls c() on every call, so the loader sees
     * their values at that moment, not at construction.
     */
    public final com.google.android.gms.internal.ads.z0_2 contextModule;

    /**
     * Passed to the network-bound factories and read again by createAdLoader for clientSettings,
     * networkConfig and its listener sets.
     */
    public final NetworkModule networkModule;

    /**
     * Head of the request chain: adRequestProvider and taskProvider both take it as input, so it
     * is stored before either is built.
     */
    public final Provider cacheRequestProvider;

    public final Provider adRequestProvider;

    /**
     * Passed, through the signalSource and signalInput locals, to both the interstitial and the
     * rewarded factories.
     */
    public final Provider signalProvider;

    /**
     * Shared input of the consent, format, validatorWrapper and timeoutWrapper factories.
     */
    public final Provider adStateProvider;

    public final Provider requestLoaderProvider;

    public final Provider bannerProvider;

    public final Provider interstitialProvider;

    public final Provider rewardedProvider;

    public final Provider consentProvider;

    public final SignalsModule signalsFactory;

    public final adtiming.TimerModule timerFactory;

    /**
     * ContextProvider over contextModule; this Provider form of the module is passed to more than
     * a dozen factories below.
     */
    public final Provider contextWrapper;

    /**
     * Not wrapped in CachingProvider; it feeds the session holder, the ad response and the cache
     * lookup factories.
     */
    public final Provider sessionProvider;

    public final Provider sessionHolderProvider;

    public final Provider sessionLoader;

    /**
     * ProviderSet of adRequest, sessionLoader, two module collections and consent; it is the only
     * input of nativeProvider.
     */
    public final Provider providerList;

    public final Provider nativeProvider;

    /**
     * Shared by the adUnit, tracking, event, cookie, scheduler, validator and pipeline factories,
     * each paired with coreModule.configProvider.
     */
    public final Provider metadataProvider;

    public final Provider adUnitProvider;

    public final Provider clockProvider;

    public final Provider timeProvider;

    public final Provider videoProvider;

    public final Provider urlProvider;

    /**
     * Fed by fourteen inputs and consumed by the mediation, renderer, log, retry and pipeline-step
     * factories.
     */
    public final Provider adResponseProvider;

    public final Provider mediationProvider;

    public final Provider adRequestCacheProvider;

    public final Provider adSlotProvider;

    public final Provider impressionProvider;

    public final Provider trackingProvider;

    public final Provider eventProvider;

    public final Provider eventList;

    public final Provider eventDispatchProvider;

    public final Provider assetProvider;

    public final Provider rendererProvider;

    public final Provider formatProvider;

    public final Provider listenerList;

    public final Provider viewabilityProvider;

    public final Provider displayProvider;

    public final Provider eventSourceProvider;

    public final Provider signalsProvider;

    public final Provider keyProvider;

    public final Provider sdkProvider;

    public final Provider errorProvider;

    public final Provider fetcherList;

    public final Provider fetcherProvider;

    public final Provider storageProvider;

    public final Provider cookieProvider;

    public final Provider logProvider;

    public final Provider loggerList;

    public final Provider loggerProvider;

    public final Provider adapterProvider;

    public final Provider adapterListenerProvider;

    public final Provider adapterList;

    public final Provider adapterWrapperProvider;

    public final Provider schedulerProvider;

    public final Provider schedulerList;

    public final Provider schedulerWrapperProvider;

    public final Provider taskProvider;

    public final Provider retryProvider;

    public final Provider cacheLookupProvider;

    public final Provider cacheWriterProvider;

    public final Provider cacheProvider;

    public final Provider cacheList;

    public final Provider cacheWrapperProvider;

    public final Provider parserProvider;

    public final Provider parserHelper;

    public final Provider validatorProvider;

    public final Provider validatorWrapperProvider;

    public final Provider filterProvider;

    public final Provider filterList;

    public final Provider filterWrapperProvider;

    public final Provider observerList;

    public final Provider observerProvider;

    public final Provider dispatcherProvider;

    public final Provider dispatcherHelper;

    public final Provider dispatcherList;

    public final Provider dispatcherWrapperProvider;

    public final Provider pipelineProvider;

    public final Provider pipelineStepProvider;

    public final Provider pipelineHelper;

    /**
     * Consumed by pipelineWriter, throttleProvider and, outside the constructor, by
     * createAdLoader's output group.
     */
    public final Provider pipelineFactory;

    public final Provider pipelineWriter;

    public final Provider pipelineList;

    public final Provider pipelineRunner;

    public final Provider batchProvider;

    public final Provider batchList;

    public final Provider batchWrapperProvider;

    public final Provider batchSizeProvider;

    public final Provider batchLimitProvider;

    public final Provider throttleProvider;

    public final Provider throttleList;

    public final Provider throttleWrapperProvider;

    public final Provider timeoutProvider;

    public final Provider timeoutWrapperProvider;

    public final Provider retryList;

    public final Provider retryWrapperProvider;

    public final Provider retryStoreProvider;

    public final Provider retryErrorProvider;

    public final Provider sessionFilterProvider;

    public final Provider sessionList;

    public final Provider sessionWrapperProvider;

    /**
     * Built last because its factory reads providers from nearly every earlier block.
     */
    public final Provider componentProvider;

    public AdsComponent2(
            ServiceModule coreModule,
            BiddingModule adsModule,
            com.google.android.gms.internal.ads.z0_2 contextModule,
            NetworkModule networkModule) {
        // Later blocks read this.coreModule and this.adsModule instead of the parameters, so these
        // two assignments must come before them.
        this.coreModule = coreModule;
        this.adsModule = adsModule;
        this.requestFactory = new com.google.android.gms.internal.ads.k1_2(2);
        // Kept local because its only use is the sessionLoader binding further down.
        adsession.SessionLoaderModule sessionLoaderFactory = new adsession.SessionLoaderModule(2);
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        // These two modules are used only by the retryStore and retryError factories near the end
        // of the constructor.
        this.signalsFactory = new SignalsModule(3);
        this.timerFactory = new adtiming.TimerModule(2);
        // Must be assigned before the next factory reads this.contextWrapper; reading a final
        // field before its assignment yields null rather than a compile error.
        this.contextWrapper = new ContextProvider(contextModule);
        Provider contextSource = adsModule.contextProvider;
        Provider cacheRequestSource = coreModule.cacheRequestSourceProvider;
        Provider cacheRequest = new adproviders.TripleInputFactory(contextSource, this.contextWrapper, cacheRequestSource, 17);
        Object unset = CachingProvider.UNSET;
        // Scoped bindings are wrapped in a CachingProvider unless they already are one.
        this.cacheRequestProvider = !(cacheRequest instanceof CachingProvider) ? new CachingProvider(cacheRequest) : cacheRequest;
        // Reads this.cacheRequestProvider, so it receives the wrapped provider stored just above,
        // not the raw factory.
        Provider adRequest = new RequestFactoryBinding(this.requestFactory, this.cacheRequestProvider, 1);
        // Same wrap-unless-already-wrapped rule as above with the branches reversed; both forms
        // keep the factory as is only when it already is a CachingProvider.
        this.adRequestProvider = adRequest instanceof CachingProvider ? adRequest : new CachingProvider(adRequest);
        Provider signalSourceProvider = coreModule.signalSourceProvider;
        Provider signal = new SingleInputFactory(signalSourceProvider, 4);
        this.signalProvider = signal instanceof CachingProvider ? signal : new CachingProvider(signal);
        Provider adState = new adproviders.SingleInputSwitchFactory(this.contextWrapper, 8);
        this.adStateProvider = adState instanceof CachingProvider ? adState : new CachingProvider(adState);
        Provider requestSource = coreModule.requestSourceProvider;
        RequestScheduler requestScheduler = RequestSchedulers.INSTANCE;
        // signalSource here and signalInput below hold the same object as this.signalProvider;
        // adStateSource is assigned inside the next call to this.adStateProvider and reused for
        // the consent factory.
        Provider signalSource = this.signalProvider;
        Provider adStateSource;
        Provider requestLoader = new QuadInputFactory(this.contextWrapper, requestSource, adStateSource = this.adStateProvider, requestScheduler, 1);
        this.requestLoaderProvider = !(requestLoader instanceof CachingProvider) ? new CachingProvider(requestLoader) : requestLoader;
        Provider adsSettings = adsModule.adsSettingsProvider;
        Provider banner = new CombiningFactory(adsSettings, this.requestLoaderProvider, 3);
        this.bannerProvider = !(banner instanceof CachingProvider) ? new CachingProvider(banner) : banner;
        PrimaryExecutor primaryExecutor = PrimaryExecutors.INSTANCE;
        Provider signalInput;
        Provider interstitial = new adproviders.TripleInputFactory(this.requestLoaderProvider, signalInput = signalSource, primaryExecutor, 3);
        this.interstitialProvider = !(interstitial instanceof CachingProvider) ? new CachingProvider(interstitial) : interstitial;
        Provider configSource = coreModule.configProvider;
        Provider rewardedSource = coreModule.rewardedSourceProvider;
        // Rewarded depends on the banner and interstitial providers, so both are stored before
        // this line.
        Provider rewarded = new QuintInputFactory(signalInput, this.bannerProvider, configSource, this.interstitialProvider, rewardedSource, 1);
        this.rewardedProvider = rewarded instanceof CachingProvider ? rewarded : new CachingProvider(rewarded);
        BackgroundExecutor backgroundExecutor = BackgroundExecutors.INSTANCE;
        Provider consent = new adproviders.TripleInputFactory(this.rewardedProvider, backgroundExecutor, adStateSource, 5);
        this.consentProvider = !(consent instanceof CachingProvider) ? new CachingProvider(consent) : consent;
        // The session, holder and loader bindings form a chain with no CachingProvider wrapping;
        // each takes the previous one as input.
        this.sessionProvider = new NetworkSessionFactory(networkModule);
        this.sessionHolderProvider = new SessionHolderFactory(this.sessionProvider);
        this.sessionLoader = new LoaderFactory(sessionLoaderFactory, this.sessionHolderProvider);
        int defaultCapacity = ProviderSet.DEFAULT_CAPACITY;
        // Capacities 2 and 3 match the adds below; adds to the two lists are interleaved, but each
        // list keeps its own add order, e.g. adRequest then sessionLoader.
        ArrayList contentProviders = new ArrayList<>(2);
        ArrayList moduleProviders = new ArrayList<>(3);
        moduleProviders.add(adsModule.providerListCollectionFirst);
        moduleProviders.add(adsModule.providerListCollectionSecond);
        contentProviders.add(this.adRequestProvider);
        moduleProviders.add(this.consentProvider);
        contentProviders.add(this.sessionLoader);
        this.providerList = new ProviderSet(contentProviders, moduleProviders);
        Provider nativeSource = new SingleInputFactory(this.providerList, 7);
        this.nativeProvider = !(nativeSource instanceof CachingProvider) ? new CachingProvider(nativeSource) : nativeSource;
        // A shared singleton factory, wrapped once here and then reused by the factories that read
        // metadataProvider.
        Provider metadataSource = MetadataFactories.INSTANCE;
        this.metadataProvider = !(metadataSource instanceof CachingProvider) ? new CachingProvider(metadataSource) : metadataSource;
        // Despite its name this local is coreModule.configProvider.
        Provider contextProvider = coreModule.configProvider;
        Provider adUnit = new LinkedFactory(this.metadataProvider, contextProvider, 3);
        this.adUnitProvider = adUnit instanceof CachingProvider ? adUnit : new CachingProvider(adUnit);
        this.clockProvider = new ClockFactory(contextModule);
        this.timeProvider = new TimeFactory(contextModule);
        Provider s1Provider = coreModule.videoSourceProvider;
        Provider o0Provider = coreModule.videoTargetProvider;
        Provider responseOptions = adsModule.responseOptionsProvider;
        // These locals capture providers for later use: t3Provider is adUnitProvider for the
        // fetcher set, provider1 the clock, provider2 the session and provider3 the rewarded
        // provider.
        Provider t3Provider = this.adUnitProvider;
        Provider provider1 = this.clockProvider;
        Provider provider2 = this.sessionProvider;
        Provider provider3 = this.rewardedProvider;
        // Clock and time providers both come from contextModule but are separate factories; only
        // the time provider goes into this one.
        Provider video = new QuintInputFactory(s1Provider, o0Provider, this.contextWrapper, this.timeProvider, responseOptions, 13);
        this.videoProvider = !(video instanceof CachingProvider) ? new CachingProvider(video) : video;
        this.urlProvider = new NetworkUrlFactory(networkModule);
        Provider t1Provider = adsModule.adsSettingsProvider;
        Provider u5Provider = coreModule.configProvider;
        Provider c1Provider = coreModule.displaySettingsProvider;
        Provider h1Provider = adsModule.responseExtrasProvider;
        Provider y1Provider = coreModule.responseSourceProvider;
        Provider a2Provider = adsModule.responseFlagsProvider;
        Provider b2Provider = coreModule.responseSettingsProvider;
        Provider c2Provider = adsModule.responseOptionsProvider;
        // Arguments are positional: swapping two Provider arguments still compiles but changes
        // which value each slot receives, so the order must match the factory's constructor.
        Provider adResponse = new AdResponseFactory(t1Provider, backgroundExecutor, u5Provider, c1Provider, provider1,
                this.contextWrapper, h1Provider, this.videoProvider, this.urlProvider, provider2, y1Provider,
                a2Provider, b2Provider, c2Provider);
        this.adResponseProvider = !(adResponse instanceof CachingProvider) ? new CachingProvider(adResponse) : adResponse;
        BackgroundExecutor adResponseProvider3;
        // adResponseProvider3 is the same BackgroundExecutor instance as backgroundExecutor, and
        // each later use of that name passes this executor.
        this.mediationProvider = new BridgingFactory(this.adResponseProvider, adResponseProvider3 = backgroundExecutor, 2);
        Provider t1Provider2 = this.adsModule.adsSettingsProvider;
        ServiceModule services = this.coreModule;
        Provider slotSource = services.slotSourceProvider;
        Provider cacheSource = services.cacheSourceProvider;
        Provider videoSource = services.videoSourceProvider;
        // The t1Provider2, services and similar locals re-read module fields already read above;
        // the values passed are the same fields.
        Provider adRequestCache = new AdRequestCacheFactory(t1Provider2, slotSource, cacheSource, provider1, this.contextWrapper, videoSource, 2);
        this.adRequestCacheProvider = !(adRequestCache instanceof CachingProvider) ? new CachingProvider(adRequestCache) : adRequestCache;
        BiddingModule moduleProvider = this.adsModule;
        Provider t1Provider3 = moduleProvider.adsSettingsProvider;
        ServiceModule services2 = this.coreModule;
        Provider t_2Provider = services2.slotSourceProvider;
        Provider s1Provider2 = services2.videoSourceProvider;
        Provider r1Provider = services2.slotSettingsProvider;
        Provider i1Provider = moduleProvider.slotOptionsProvider;
        // Captured here and added to the fetcher set later, after the mediation binding is long
        // stored.
        Provider mediationProvider2 = this.mediationProvider;
        Provider adSlot = new AdSlotFactory(t1Provider3, t_2Provider, provider1, this.contextWrapper, s1Provider2, r1Provider, i1Provider, 2);
        this.adSlotProvider = !(adSlot instanceof CachingProvider) ? new CachingProvider(adSlot) : adSlot;
        // The impression, storage, dispatcher and batch factories take the same three inputs and
        // differ only in the trailing int, 15, 14, 13 and 12.
        Provider impression = new adproviders.TripleInputFactory(this.adRequestCacheProvider, adResponseProvider3, this.adSlotProvider, 15);
        this.impressionProvider = !(impression instanceof CachingProvider) ? new CachingProvider(impression) : impression;
        Provider u5Provider2 = this.coreModule.configProvider;
        Provider tracking = new CombiningFactory(this.metadataProvider, u5Provider2, 8);
        this.trackingProvider = !(tracking instanceof CachingProvider) ? new CachingProvider(tracking) : tracking;
        Provider m32Provider = this.coreModule.configProvider;
        Provider event = new LinkedFactory(this.metadataProvider, m32Provider, 5);
        this.eventProvider = !(event instanceof CachingProvider) ? new CachingProvider(event) : event;
        // One element and one module collection; eventList is the input of eventDispatch, so
        // eventProvider must exist first.
        ArrayList contentProviders2 = new ArrayList<>(1);
        ArrayList moduleProviders2 = new ArrayList<>(1);
        moduleProviders2.add(this.adsModule.eventListCollection);
        contentProviders2.add(this.eventProvider);
        this.eventList = new ProviderSet(contentProviders2, moduleProviders2);
        Provider eventDispatch = new BridgingFactory(this.eventList, this.contextWrapper, 7);
        this.eventDispatchProvider = !(eventDispatch instanceof CachingProvider) ? new CachingProvider(eventDispatch) : eventDispatch;
        // Asset and renderer bindings are stored without CachingProvider wrapping, unlike their
        // neighbours.
        this.assetProvider = new BridgingFactory(this.eventDispatchProvider, adResponseProvider3, 0);
        this.rendererProvider = new LinkedFactory(this.adResponseProvider, adResponseProvider3, 2);
        Provider format = new adproviders.TripleInputFactory(provider3, adResponseProvider3, this.adStateProvider, 4);
        this.formatProvider = !(format instanceof CachingProvider) ? new CachingProvider(format) : format;
        // Capacities 6 and 3 match the six element adds and three collection adds that follow.
        ArrayList contentProviders3 = new ArrayList<>(6);
        ArrayList moduleProviders3 = new ArrayList<>(3);
        contentProviders3.add(this.adsModule.listenerListElementFirst);
        contentProviders3.add(this.adsModule.listenerListElementSecond);
        moduleProviders3.add(this.adsModule.listenerListCollectionFirst);
        moduleProviders3.add(this.adsModule.listenerListCollectionSecond);
        contentProviders3.add(this.impressionProvider);
        contentProviders3.add(this.trackingProvider);
        contentProviders3.add(this.assetProvider);
        contentProviders3.add(this.rendererProvider);
        moduleProviders3.add(this.formatProvider);
        // Input of viewabilityProvider, which in turn feeds the display factory.
        this.listenerList = new ProviderSet(contentProviders3, moduleProviders3);
        Provider viewability = new SingleInputFactory(this.listenerList, 6);
        this.viewabilityProvider = viewability instanceof CachingProvider ? viewability : new CachingProvider(viewability);
        Provider o2Provider = this.coreModule.displaySettingsProvider;
        Provider display = new QuadInputFactory(this.viewabilityProvider, this.contextWrapper, o2Provider, adResponseProvider3, 5);
        this.displayProvider = !(display instanceof CachingProvider) ? new CachingProvider(display) : display;
        // Built from the display provider with trailing int 2 and added to the fetcher set's
        // collection list.
        this.eventSourceProvider = new NetworkBoundFactory(networkModule, this.displayProvider, 2);
        BiddingModule bidding = this.adsModule;
        Provider sdkSignalsProvider = bidding.adsSettingsProvider;
        Provider signalModel = bidding.signalOptionsProvider;
        // SDK and key providers are stored first because the signals factory takes both.
        this.sdkProvider = new SdkFactory(networkModule, sdkSignalsProvider, signalModel);
        this.keyProvider = new NetworkKeyFactory(networkModule);
        Provider encryptedProvider = bidding.adsSettingsProvider;
        Provider contextProvider3 = this.coreModule.signalsSourceProvider;
        // This local SignalScheduler is named schedulerProvider and hides the field of that name
        // until the field is assigned below.
        SignalScheduler schedulerProvider = SignalSchedulers.INSTANCE;
        Provider signals = new QuintInputFactory(this.sdkProvider, encryptedProvider, contextProvider3, this.keyProvider, schedulerProvider, 3);
        this.signalsProvider = !(signals instanceof CachingProvider) ? new CachingProvider(signals) : signals;
        this.errorProvider = new ErrorFactory(networkModule, this.signalsProvider, adResponseProvider3);
        // Capacities 5 and 3 match the adds; t3Provider and mediationProvider2 are the adUnit and
        // mediation providers captured earlier.
        ArrayList contentProviders4 = new ArrayList<>(5);
        ArrayList moduleProviders4 = new ArrayList<>(3);
        contentProviders4.add(this.adsModule.fetcherListElementFirst);
        moduleProviders4.add(this.adsModule.fetcherListCollectionFirst);
        moduleProviders4.add(this.adsModule.fetcherListCollectionSecond);
        contentProviders4.add(this.adsModule.fetcherListElementSecond);
        contentProviders4.add(t3Provider);
        contentProviders4.add(mediationProvider2);
        moduleProviders4.add(this.eventSourceProvider);
        contentProviders4.add(this.errorProvider);
        this.fetcherList = new ProviderSet(contentProviders4, moduleProviders4);
        // fetcherProvider feeds the parser factory, the root component and both config builders.
        Provider fetcher = new adproviders.SingleInputSwitchFactory(this.fetcherList, 13);
        this.fetcherProvider = fetcher instanceof CachingProvider ? fetcher : new CachingProvider(fetcher);
        Provider storage = new adproviders.TripleInputFactory(this.adRequestCacheProvider, adResponseProvider3, this.adSlotProvider, 14);
        this.storageProvider = !(storage instanceof CachingProvider) ? new CachingProvider(storage) : storage;
        Provider requestProvider2 = this.coreModule.configProvider;
        Provider cookie = new CombiningFactory(this.metadataProvider, requestProvider2, 7);
        this.cookieProvider = !(cookie instanceof CachingProvider) ? new CachingProvider(cookie) : cookie;
        this.logProvider = new LinkedFactory(this.adResponseProvider, adResponseProvider3, 1);
        // Capacities 5 and 2 match the three storage, cookie and log adds plus two module
        // elements, and two module collections.
        ArrayList contentProviders5 = new ArrayList<>(5);
        ArrayList moduleProviders5 = new ArrayList<>(2);
        contentProviders5.add(this.adsModule.loggerListElementFirst);
        contentProviders5.add(this.adsModule.loggerListElementSecond);
        moduleProviders5.add(this.adsModule.loggerListCollectionFirst);
        moduleProviders5.add(this.adsModule.loggerListCollectionSecond);
        contentProviders5.add(this.storageProvider);
        contentProviders5.add(this.cookieProvider);
        contentProviders5.add(this.logProvider);
        this.loggerList = new ProviderSet(contentProviders5, moduleProviders5);
        // loggerProvider backs getBannerProvider and the first argument of both config builders.
        Provider logger = new adproviders.SingleInputSwitchFactory(this.loggerList, 12);
        this.loggerProvider = !(logger instanceof CachingProvider) ? new CachingProvider(logger) : logger;
        Provider adProvider2 = this.coreModule.videoTargetProvider;
        // Adapter chain: adapter feeds adapterListener, which with a module collection forms
        // adapterList, the input of adapterWrapperProvider.
        Provider adapter = new BridgingFactory(this.contextWrapper, adProvider2, 8);
        this.adapterProvider = !(adapter instanceof CachingProvider) ? new CachingProvider(adapter) : adapter;
        this.adapterListenerProvider = new CombiningFactory(this.adapterProvider, adResponseProvider3, 5);
        ArrayList contentProviders6 = new ArrayList<>(1);
        ArrayList moduleProviders6 = new ArrayList<>(1);
        moduleProviders6.add(this.adsModule.adapterListCollection);
        contentProviders6.add(this.adapterListenerProvider);
        this.adapterList = new ProviderSet(contentProviders6, moduleProviders6);
        Provider adapterWrapper = new SingleInputFactory(this.adapterList, 12);
        this.adapterWrapperProvider = !(adapterWrapper instanceof CachingProvider) ? new CachingProvider(adapterWrapper) : adapterWrapper;
        Provider templateSource = this.coreModule.configProvider;
        // The scheduler binding and a module collection form schedulerList, the input of
        // schedulerWrapperProvider.
        Provider scheduler = new BridgingFactory(this.metadataProvider, templateSource, 6);
        this.schedulerProvider = !(scheduler instanceof CachingProvider) ? new CachingProvider(scheduler) : scheduler;
        ArrayList contentProviders7 = new ArrayList<>(1);
        ArrayList moduleProviders7 = new ArrayList<>(1);
        moduleProviders7.add(this.adsModule.schedulerListCollection);
        contentProviders7.add(this.schedulerProvider);
        this.schedulerList = new ProviderSet(contentProviders7, moduleProviders7);
        Provider schedulerWrapper = new adproviders.SingleInputSwitchFactory(this.schedulerList, 19);
        this.schedulerWrapperProvider = !(schedulerWrapper instanceof CachingProvider) ? new CachingProvider(schedulerWrapper) : schedulerWrapper;
        // Same LoaderFactory class as the session loader, here with requestFactory and
        // cacheRequestProvider as inputs and wrapped in CachingProvider.
        Provider task = new LoaderFactory(this.requestFactory, this.cacheRequestProvider);
        this.taskProvider = task instanceof CachingProvider ? task : new CachingProvider(task);
        this.retryProvider = new BridgingFactory(this.adResponseProvider, adResponseProvider3, 3);
        Provider interstitialSlotProvider = this.adsModule.adsSettingsProvider;
        Provider tokenProvider = this.coreModule.requestSourceProvider;
        // The bare schedulerProvider here is the local SignalScheduler, not the field assigned a
        // few lines later.
        Provider cacheLookup = new QuintInputFactory(interstitialSlotProvider, this.sessionProvider, this.contextWrapper, tokenProvider, schedulerProvider, 2);
        this.cacheLookupProvider = cacheLookup instanceof CachingProvider ? cacheLookup : new CachingProvider(cacheLookup);
        this.cacheWriterProvider = new NetworkBoundFactory(networkModule, this.cacheLookupProvider, 1);
        BiddingModule bidding2 = this.adsModule;
        Provider htmlParserProvider2 = bidding2.contextProvider;
        Provider notificationProvider = this.coreModule.requestSourceProvider;
        Provider dispatcherToProvider = bidding2.signalOptionsProvider;
        // These locals hold retryProvider and cacheWriterProvider for the cache set built below.
        Provider htmlParserProvider3 = this.retryProvider;
        Provider metadataProvider3 = this.cacheWriterProvider;
        // Same StoreFactory class as retryStore further down, but built with networkModule as its
        // first input and not wrapped.
        this.cacheProvider = new StoreFactory(networkModule, htmlParserProvider2, notificationProvider, this.contextWrapper,
                dispatcherToProvider);
        // Capacity 8 matches the eight element adds: four module elements, then task, retry,
        // cacheWriter and cache providers; capacity 3 matches the three module collections.
        ArrayList contentProviders8 = new ArrayList<>(8);
        ArrayList moduleProviders8 = new ArrayList<>(3);
        contentProviders8.add(this.adsModule.cacheListElementFirst);
        contentProviders8.add(this.adsModule.cacheListElementSecond);
        contentProviders8.add(this.adsModule.cacheListElementThird);
        moduleProviders8.add(this.adsModule.cacheListCollectionFirst);
        moduleProviders8.add(this.adsModule.cacheListCollectionSecond);
        moduleProviders8.add(this.adsModule.cacheListCollectionThird);
        contentProviders8.add(this.adsModule.cacheListElementFourth);
        contentProviders8.add(this.taskProvider);
        contentProviders8.add(htmlParserProvider3);
        contentProviders8.add(metadataProvider3);
        contentProviders8.add(this.cacheProvider);
        this.cacheList = new ProviderSet(contentProviders8, moduleProviders8);
        Provider cacheWrapper = new SingleInputFactory(this.cacheList, 8);
        this.cacheWrapperProvider = !(cacheWrapper instanceof CachingProvider) ? new CachingProvider(cacheWrapper) : cacheWrapper;
        // The parser is built on fetcherProvider, and parserHelper then binds requestFactory to
        // that parser.
        Provider parser = new adproviders.SingleInputSwitchFactory(this.fetcherProvider, 11);
        this.parserProvider = !(parser instanceof CachingProvider) ? new CachingProvider(parser) : parser;
        this.parserHelper = new RequestFactoryBinding(this.requestFactory, this.parserProvider, 0);
        Provider validatorSource = this.coreModule.configProvider;
        Provider validator = new BridgingFactory(this.metadataProvider, validatorSource, 5);
        this.validatorProvider = !(validator instanceof CachingProvider) ? new CachingProvider(validator) : validator;
        Provider validatorWrapper = new adproviders.TripleInputFactory(this.rewardedProvider, adResponseProvider3, this.adStateProvider, 7);
        this.validatorWrapperProvider = !(validatorWrapper instanceof CachingProvider) ? new CachingProvider(validatorWrapper) : validatorWrapper;
        this.filterProvider = new NetworkFilterFactory(networkModule, this.cacheLookupProvider, 1);
        // Capacities 3 and 2 match the parserHelper, validator and filter adds and the two
        // collection adds.
        ArrayList contentProviders9 = new ArrayList<>(3);
        ArrayList moduleProviders9 = new ArrayList<>(2);
        moduleProviders9.add(this.adsModule.filterListCollection);
        contentProviders9.add(this.parserHelper);
        contentProviders9.add(this.validatorProvider);
        moduleProviders9.add(this.validatorWrapperProvider);
        contentProviders9.add(this.filterProvider);
        this.filterList = new ProviderSet(contentProviders9, moduleProviders9);
        // filterWrapperProvider backs getAdUnitProvider and both config builders, and feeds the
        // timeout and root component factories.
        Provider filterWrapper = new SingleInputFactory(this.filterList, 10);
        this.filterWrapperProvider = !(filterWrapper instanceof CachingProvider) ? new CachingProvider(filterWrapper) : filterWrapper;
        // The observer set has no element providers, only the module's collection.
        List contentProviders10 = Collections.emptyList();
        ArrayList moduleProviders10 = new ArrayList<>(1);
        moduleProviders10.add(this.adsModule.observerListCollection);
        this.observerList = new ProviderSet(contentProviders10, moduleProviders10);
        Provider observer = new ObserverFactory(this.observerList);
        this.observerProvider = !(observer instanceof CachingProvider) ? new CachingProvider(observer) : observer;
        Provider dispatcher = new adproviders.TripleInputFactory(this.adRequestCacheProvider, adResponseProvider3, this.adSlotProvider, 13);
        this.dispatcherProvider = !(dispatcher instanceof CachingProvider) ? new CachingProvider(dispatcher) : dispatcher;
        // dispatcherHelper and pipelineHelper both use DisplayBoundFactory over the display
        // provider, with trailing ints 1 and 0.
        this.dispatcherHelper = new DisplayBoundFactory(networkModule, this.displayProvider, 1);
        ArrayList contentProviders11 = new ArrayList<>(1);
        ArrayList moduleProviders11 = new ArrayList<>(1);
        contentProviders11.add(this.dispatcherProvider);
        moduleProviders11.add(this.dispatcherHelper);
        this.dispatcherList = new ProviderSet(contentProviders11, moduleProviders11);
        Provider dispatcherWrapper = new SingleInputFactory(this.dispatcherList, 11);
        this.dispatcherWrapperProvider = !(dispatcherWrapper instanceof CachingProvider) ? new CachingProvider(dispatcherWrapper) : dispatcherWrapper;
        Provider pipelineSource = this.coreModule.configProvider;
        Provider pipeline = new BridgingFactory(this.metadataProvider, pipelineSource, 4);
        this.pipelineProvider = !(pipeline instanceof CachingProvider) ? new CachingProvider(pipeline) : pipeline;
        this.pipelineStepProvider = new CombiningFactory(this.adResponseProvider, adResponseProvider3, 6);
        this.pipelineHelper = new DisplayBoundFactory(networkModule, this.displayProvider, 0);
        BiddingModule bidding3 = this.adsModule;
        Provider cacheListProvider2 = bidding3.adsSettingsProvider;
        Provider htmlParserProvider5 = bidding3.responseOptionsProvider;
        // pipelineFactory is shared by pipelineWriter, throttleProvider and createAdLoader.
        Provider pipelineOutput = new PipelineSourceFactory(cacheListProvider2, htmlParserProvider5, 0);
        this.pipelineFactory = pipelineOutput instanceof CachingProvider ? pipelineOutput : new CachingProvider(pipelineOutput);
        this.pipelineWriter = new NetworkBoundFactory(networkModule, this.pipelineFactory, 0);
        // Capacities 3 and 2 match the pipeline, step and writer adds and the two collection adds.
        ArrayList contentProviders12 = new ArrayList<>(3);
        ArrayList moduleProviders12 = new ArrayList<>(2);
        moduleProviders12.add(this.adsModule.pipelineListCollection);
        contentProviders12.add(this.pipelineProvider);
        contentProviders12.add(this.pipelineStepProvider);
        moduleProviders12.add(this.pipelineHelper);
        contentProviders12.add(this.pipelineWriter);
        this.pipelineList = new ProviderSet(contentProviders12, moduleProviders12);
        // Not wrapped; its only consumer is the batch wrapper factory below.
        this.pipelineRunner = new PipelineRunnerFactory(this.pipelineList);
        Provider batch = new adproviders.TripleInputFactory(this.adRequestCacheProvider, adResponseProvider3, this.adSlotProvider, 12);
        this.batchProvider = !(batch instanceof CachingProvider) ? new CachingProvider(batch) : batch;
        ArrayList contentProviders13 = new ArrayList<>(1);
        // The batch set has one element provider and no module collections.
        List moduleProviders13 = Collections.emptyList();
        contentProviders13.add(this.batchProvider);
        this.batchList = new ProviderSet(contentProviders13, moduleProviders13);
        Provider listenerProvider2 = this.coreModule.displaySettingsProvider;
        Provider batchWrapper = new QuadInputFactory(this.pipelineRunner, this.batchList, adResponseProvider3, listenerProvider2, 6);
        this.batchWrapperProvider = !(batchWrapper instanceof CachingProvider) ? new CachingProvider(batchWrapper) : batchWrapper;
        // batchSize is built on nativeProvider; batchLimit stays unwrapped and goes into the
        // throttle set's collection list.
        Provider batchSize = new SingleInputFactory(this.nativeProvider, 14);
        this.batchSizeProvider = !(batchSize instanceof CachingProvider) ? new CachingProvider(batchSize) : batchSize;
        this.batchLimitProvider = new adproviders.SingleInputSwitchFactory(this.batchSizeProvider, 20);
        this.throttleProvider = new NetworkFilterFactory(networkModule, this.pipelineFactory, 0);
        ArrayList contentProviders14 = new ArrayList<>(1);
        ArrayList moduleProviders14 = new ArrayList<>(1);
        moduleProviders14.add(this.batchLimitProvider);
        contentProviders14.add(this.throttleProvider);
        this.throttleList = new ProviderSet(contentProviders14, moduleProviders14);
        Provider throttleWrapper = new adproviders.SingleInputSwitchFactory(this.throttleList, 18);
        this.throttleWrapperProvider = !(throttleWrapper instanceof CachingProvider) ? new CachingProvider(throttleWrapper) : throttleWrapper;
        // Needs both the filter and throttle wrappers, so it comes after both; it backs
        // getTimeoutProvider only.
        Provider timeout = new CombiningFactory(this.filterWrapperProvider, this.throttleWrapperProvider, 9);
        this.timeoutProvider = !(timeout instanceof CachingProvider) ? new CachingProvider(timeout) : timeout;
        Provider timeoutWrapper = new adproviders.TripleInputFactory(this.rewardedProvider, adResponseProvider3, this.adStateProvider, 6);
        this.timeoutWrapperProvider = !(timeoutWrapper instanceof CachingProvider) ? new CachingProvider(timeoutWrapper) : timeoutWrapper;
        // The retry set has no element providers, only a module collection and the timeout
        // wrapper.
        List contentProviders15 = Collections.emptyList();
        ArrayList moduleProviders15 = new ArrayList<>(2);
        moduleProviders15.add(this.adsModule.retryListCollection);
        moduleProviders15.add(this.timeoutWrapperProvider);
        this.retryList = new ProviderSet(contentProviders15, moduleProviders15);
        Provider gtmProvider = this.adsModule.contextProvider;
        Provider retryWrapper = new adproviders.TripleInputFactory(gtmProvider, this.retryList, this.contextWrapper, 18);
        this.retryWrapperProvider = retryWrapper instanceof CachingProvider ? retryWrapper : new CachingProvider(retryWrapper);
        Provider gtmProvider2 = this.adsModule.contextProvider;
        ServiceModule services3 = this.coreModule;
        Provider clientProviderVal = services3.requestSourceProvider;
        Provider htmlParserProvider6 = services3.storeSourceProvider;
        // Stored before retryError, whose factory takes this provider as its last input.
        Provider retryStore = new StoreFactory(this.timerFactory, gtmProvider2, clientProviderVal, this.contextWrapper, htmlParserProvider6);
        this.retryStoreProvider = retryStore instanceof CachingProvider ? retryStore : new CachingProvider(retryStore);
        Provider gtmProvider3 = this.adsModule.contextProvider;
        Provider retryError = new ErrorFactory(this.signalsFactory, gtmProvider3, this.retryStoreProvider);
        this.retryErrorProvider = retryError instanceof CachingProvider ? retryError : new CachingProvider(retryError);
        Provider sessionFilterSource = this.coreModule.configProvider;
        // The session filter and a module collection form sessionList, the input of
        // sessionWrapperProvider.
        this.sessionFilterProvider = new NetworkFilterFactory(networkModule, sessionFilterSource, 2);
        ArrayList contentProviders16 = new ArrayList<>(1);
        ArrayList moduleProviders16 = new ArrayList<>(1);
        moduleProviders16.add(this.adsModule.sessionListCollection);
        contentProviders16.add(this.sessionFilterProvider);
        this.sessionList = new ProviderSet(contentProviders16, moduleProviders16);
        Provider sessionWrapper = new adproviders.SingleInputSwitchFactory(this.sessionList, 15);
        this.sessionWrapperProvider = !(sessionWrapper instanceof CachingProvider) ? new CachingProvider(sessionWrapper) : sessionWrapper;
        BiddingModule bidding4 = this.adsModule;
        Provider aaProvider = bidding4.componentSourceProvider;
        Provider metricCollectorProvider = bidding4.metricProvider;
        ServiceModule services4 = this.coreModule;
        Provider encryptedProvider2 = services4.configProvider;
        Provider loggerProvider2 = services4.responseSourceProvider;
        Provider adManagerAdapterProvider = services4.videoSourceProvider;
        Provider offlineAdProvider = services4.videoTargetProvider;
        Provider realtimeProvider = services4.cacheSourceProvider;
        Provider adsModule1 = services4.slotSettingsProvider;
        // Seventeen positional inputs drawn from nearly every earlier block; the locals with
        // unrelated names hold plain module fields, e.g. encryptedProvider2 is
        // coreModule.configProvider.
        Provider component = new ComponentFactory(this.loggerProvider, this.fetcherProvider, aaProvider,
                this.filterWrapperProvider, metricCollectorProvider, encryptedProvider2, this.retryWrapperProvider,
                this.rewardedProvider, this.retryErrorProvider, this.retryStoreProvider, loggerProvider2,
                this.sessionWrapperProvider, adManagerAdapterProvider, offlineAdProvider, realtimeProvider, adsModule1,
                this.schedulerWrapperProvider);
        this.componentProvider = !(component instanceof CachingProvider) ? new CachingProvider(component) : component;
    }

    /**
     * Calls get() on ten providers left to right, as Java evaluates arguments, and casts each
     * result; a provider yielding another type throws ClassCastException before the AdConfig
     * exists.
     */
    @Override
    public final AdConfig buildAdConfig() {
        return new AdConfig((BannerComponent) loggerProvider.get(), (SchedulerComponent) schedulerWrapperProvider.get(),
                (RequestComponent) viewabilityProvider.get(), (FetcherComponent) fetcherProvider.get(),
                (CacheComponent) cacheWrapperProvider.get(), (MetricComponent) adsModule.metricProvider.get(),
                (AdUnitComponent) filterWrapperProvider.get(),
                (com.google.android.gms.internal.ads.s2_2) observerProvider.get(),
                (DispatcherComponent) dispatcherWrapperProvider.get(), (BatchComponent) batchWrapperProvider.get());
    }

    /**
     * Uses the same ten providers in the same order as buildAdConfig; only the returned type
     * differs, so the two lists must change together to stay built from the same components.
     */
    @Override
    public final AsyncAdConfig buildAdConfigAsync() {
        return new AsyncAdConfig((BannerComponent) loggerProvider.get(), (SchedulerComponent) schedulerWrapperProvider.get(),
                (RequestComponent) viewabilityProvider.get(), (FetcherComponent) fetcherProvider.get(),
                (CacheComponent) cacheWrapperProvider.get(), (MetricComponent) adsModule.metricProvider.get(),
                (AdUnitComponent) filterWrapperProvider.get(),
                (com.google.android.gms.internal.ads.s2_2) observerProvider.get(),
                (DispatcherComponent) dispatcherWrapperProvider.get(), (BatchComponent) batchWrapperProvider.get());
    }

    /**
     * Assembles loader arguments, context, network settings, an output group, parser, service and
     * batch output; each requireNonNull throws NullPointerException with the shown message when
     * its value is null.
     */
    @Override
    public final com.google.android.gms.internal.ads.t2_2 createAdLoader() {
        // r and s are read and checked straight from the module fields at call time rather than
        // through a provider.
        ContextRequest request = (ContextRequest) contextModule.r;
        Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
        ContextSlot slot = (ContextSlot) contextModule.s;
        Objects.requireNonNull(slot, "Cannot return null from a non-@Nullable @Provides method");
        MetadataComponent metadata = (MetadataComponent) nativeProvider.get();
        CacheComponent cache = (CacheComponent) cacheWrapperProvider.get();
        LoaderOptions loaderOptions = adsModule.loaderSettings.loaderOptions;
        // s is read and checked a second time instead of reusing slot, so the descriptor uses its
        // own read.
        ContextSlot descriptorSlot = (ContextSlot) contextModule.s;
        Objects.requireNonNull(descriptorSlot, "Cannot return null from a non-@Nullable @Provides method");
        // Cast without a null check, so a null value reaches RequestDescriptor as is.
        String tag = (String) contextModule.t;
        TrackerSource tracker = (TrackerSource) adsModule.trackerProvider.get();
        ContextDetails details = contextModule.c();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorSlot, tag, tracker, details);
        com.google.android.gms.internal.ads.p2_2 metadataSource = (com.google.android.gms.internal.ads.p2_2) metadataProvider.get();
        int emptySize = com.google.android.gms.internal.ads.v6_2.s;
        // The loader settings' listeners and then a QueuedListener over the event queue and task
        // executor are handed to this builder before its result becomes the ListenerGroup.
        com.google.android.gms.internal.ads.u6_2 listenerBuilder = new com.google.android.gms.internal.ads.u6_2(2);
        listenerBuilder.h(adsModule.loaderSettings.listeners);
        EventQueue eventQueue = (EventQueue) adsModule.eventQueueProvider.get();
        // The executor is a singleton, but it is still checked for null before use.
        TaskExecutor taskExecutor = TaskExecutors.INSTANCE;
        Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(new QueuedListener(eventQueue, taskExecutor));
        com.google.android.gms.internal.ads.v6_2 listeners = listenerBuilder.i();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        adloading.LoaderArguments loaderArguments = new adloading.LoaderArguments(request, slot, metadata, cache,
                loaderOptions, descriptor, metadataSource, listenerGroup);
        Context context = (Context) adsModule.contextProvider.get();
        com.google.android.gms.internal.ads.z1_2 clientSettings = networkModule.clientSettings;
        // Collects the network module's listeners for the current display output, then one
        // listener each for the signals and pipeline outputs.
        com.google.android.gms.internal.ads.u6_2 outputBuilder = new com.google.android.gms.internal.ads.u6_2(3);
        // displayProvider.get() is called here, so the listeners are computed for the display
        // output this provider returns on this call.
        Set displaySet = networkModule.listenersFor((DisplayOutput) displayProvider.get());
        Objects.requireNonNull(displaySet, "Cannot return null from a non-@Nullable @Provides method");
        outputBuilder.h(displaySet);
        outputBuilder.g(NetworkModule.listenerForSignals((com.google.android.gms.internal.ads.u2_2) signalsProvider.get()));
        outputBuilder.g(NetworkModule.listenerForPipeline((PipelineOutput) pipelineFactory.get()));
        com.google.android.gms.internal.ads.v6_2 outputs = outputBuilder.i();
        OutputGroup outputGroup = new OutputGroup(outputs);
        // The network config is read from the module field on each call and must not be null.
        NetworkConfig networkConfig = networkModule.networkConfig;
        Objects.requireNonNull(networkConfig, "Cannot return null from a non-@Nullable @Provides method");
        // parserProvider is the parser built on fetcherProvider in the constructor.
        ParserOutput parserOutput = (ParserOutput) parserProvider.get();
        ServiceOutput serviceOutput = (ServiceOutput) coreModule.serviceOutputProvider.get();
        BatchComponent batch = (BatchComponent) batchWrapperProvider.get();
        return new com.google.android.gms.internal.ads.t2_2(loaderArguments, context, clientSettings, outputGroup,
                networkConfig, parserOutput, serviceOutput, batch);
    }

    /**
     * Backed by loggerProvider, the same provider as the first argument of both config builders.
     */
    @Override
    public final BannerComponent getBannerProvider() {
        return (BannerComponent) loggerProvider.get();
    }

    /**
     * Backed by viewabilityProvider, the provider behind the RequestComponent argument of both
     * config builders.
     */
    @Override
    public final RequestComponent getRequestProvider() {
        return (RequestComponent) viewabilityProvider.get();
    }

    /**
     * Backed by nativeProvider, which createAdLoader and the batch size factory also read.
     */
    @Override
    public final MetadataComponent getMetadataProvider() {
        return (MetadataComponent) nativeProvider.get();
    }

    /**
     * Backed by adapterWrapperProvider; no other method here reads that provider.
     */
    @Override
    public final ListenerComponent getListenerProvider() {
        return (ListenerComponent) adapterWrapperProvider.get();
    }

    /**
     * Backed by filterWrapperProvider, also used by both config builders and the timeout factory.
     */
    @Override
    public final AdUnitComponent getAdUnitProvider() {
        return (AdUnitComponent) filterWrapperProvider.get();
    }

    /**
     * Backed by timeoutProvider; no other method here reads it.
     */
    @Override
    public final TimeoutComponent getTimeoutProvider() {
        return (TimeoutComponent) timeoutProvider.get();
    }

    /**
     * Backed by componentProvider, the last binding the constructor builds.
     */
    @Override
    public final RootComponent getComponentProvider() {
        return (RootComponent) componentProvider.get();
    }
}
