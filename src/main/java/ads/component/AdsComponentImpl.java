/*
 * Wires up an ad component's object graph and hands out the objects it produces. The constructor
 * builds every provider field once, in dependency order, from the parent component's providers,
 * the renderer registry's providers, the passed-in appContext and configHolder, and a few modules
 * it creates itself. Most factories are wrapped in a CachingProvider unless they already are one,
 * and groups of providers are merged by ProviderSetFactory from two lists. createRuntime assembles
 * an AdsRuntime around a RuntimeCore and an EventSet, createSessionManager builds an
 * AdSessionManager from eleven providers, and each provide method returns one provider's value
 * cast to its interface. All fields are final and assigned only in the constructor, so the other
 * methods can be called in any order afterwards.
 */
package ads.component;

import android.content.Context;

import factories.TripleFactory;
import factories.WrapperFactory;
import listeners.ListenerModule;
import runtime.RuntimeCore;
import tokens.TokenModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Overrides createRuntime, createSessionManager and the provide methods of AdsComponentBase2.
 * Every public method reads from the provider graph fixed at construction; none of them reassigns
 * a field.
 */
public final class AdsComponentImpl extends AdsComponentBase2 {
    /**
     * Source of shared providers such as executorProvider, preferencesProvider, storageProvider,
     * appInfoProvider and timeSource. The constructor reads them, and createRuntime reads
     * timerProvider again on each call.
     */
    public final ParentAdsComponent parentComponent;

    /**
     * Source of context, ad config and the registry's many listener providers, which the
     * constructor feeds into the ProviderSetFactory lists. createRuntime also reads adsModule,
     * trackerProvider and queueListenerProvider from it at call time.
     */
    public final RendererRegistry rendererRegistry;

    /**
     * Created here rather than passed in. loaderProvider, consentProvider and debugSink all
     * receive this one instance.
     */
    public final com.google.android.gms.internal.ads.k1_2 contextHolder;

    /**
     * Passed in and given to ClockFactory, DataFactory and SourceFactory. createRuntime also reads
     * its fields directly on every call, so the values they hold at call time, not at
     * construction, reach the runtime.
     */
    public final com.google.android.gms.internal.ads.z0_2 appContext;

    /**
     * Passed in and handed to many factories: store, config, sinks, caches and log sinks.
     * createRuntime also assigns it to an EventModule variable, which compiles only because
     * ConfigModule is assignable to EventModule.
     */
    public final ConfigModule configHolder;

    /**
     * Created here, and read only by the InterstitialFactory behind dispatcherProvider.
     */
    public final DispatcherModule dispatcherHolder;

    /**
     * Created here, and read only by the CtaFactory behind tokenProvider.
     */
    public final TokenModule tokenHolder;

    /**
     * An unwrapped ClockFactory over appContext. It is the most widely shared input, reaching the
     * fetch, cache, page cache, settings, ad, loader, signal filter, native source, CTA, token and
     * adapter loader factories.
     */
    public final InstanceProvider clockProvider;

    /**
     * Feeds both loaderProvider and consentProvider, so they share this provider object.
     */
    public final InstanceProvider fetchProvider;

    public final InstanceProvider loaderProvider;

    public final InstanceProvider routerProvider;

    /**
     * Shared by pageCacheProvider and by the four TripleFactory providers built from
     * sessionProvider, executorSource and this cache.
     */
    public final InstanceProvider cacheProvider;

    public final InstanceProvider pageCacheProvider;

    public final InstanceProvider pageLoaderProvider;

    public final InstanceProvider schemaProvider;

    /**
     * Shared input of requestProvider, bidResult, logProvider, adapterListenerSource and
     * stateProvider.
     */
    public final InstanceProvider sessionProvider;

    public final InstanceProvider requestProvider;

    /**
     * Head of an unwrapped chain: codecProvider takes this, and listenerProvider takes
     * codecProvider.
     */
    public final InstanceProvider storeProvider;

    public final InstanceProvider codecProvider;

    public final InstanceProvider listenerProvider;

    /**
     * The merged set read only through mappedEvents. The set itself is stored unwrapped; the
     * MappingFactory built over it is wrapped.
     */
    public final InstanceProvider eventMerger;

    /**
     * The ClockListener source used by provideClock and createRuntime. statsExtra maps it a second
     * time.
     */
    public final InstanceProvider mappedEvents;

    /**
     * Shared by wrappedBase, adSignal, adExtraSignal, rewardSignal, videoSource, debugSource and
     * metricSource, and read directly by createRuntime for its base listener.
     */
    public final InstanceProvider baseProvider;

    public final InstanceProvider wrappedBase;

    public final InstanceProvider dataProvider;

    public final InstanceProvider sourceProvider;

    public final InstanceProvider settingsProvider;

    public final InstanceProvider configFactory;

    /**
     * Built from fourteen inputs. It feeds adRequest, bidDecorator, rewardFilter, consentSource
     * and metricWrapper.
     */
    public final InstanceProvider adProvider;

    public final InstanceProvider adRequest;

    public final InstanceProvider adLoader;

    public final InstanceProvider adSource;

    public final InstanceProvider adBundle;

    public final InstanceProvider adSignal;

    public final InstanceProvider adExtraSignal;

    public final InstanceProvider signalList;

    public final InstanceProvider signalFilter;

    public final InstanceProvider bidProvider;

    public final InstanceProvider bidDecorator;

    public final InstanceProvider bidResult;

    public final InstanceProvider outputList;

    public final InstanceProvider outputProvider;

    public final InstanceProvider bannerProvider;

    public final InstanceProvider bannerSink;

    public final InstanceProvider bannerSource;

    public final InstanceProvider bannerCache;

    public final InstanceProvider interstitialProvider;

    public final InstanceProvider interstitialSink;

    public final InstanceProvider rewardList;

    public final InstanceProvider rewardProvider;

    public final InstanceProvider rewardSource;

    public final InstanceProvider rewardSignal;

    public final InstanceProvider rewardFilter;

    public final InstanceProvider nativeList;

    public final InstanceProvider nativeProvider;

    public final InstanceProvider nativeSource;

    public final InstanceProvider nativeWrapper;

    public final InstanceProvider videoList;

    public final InstanceProvider videoProvider;

    public final InstanceProvider videoSource;

    public final InstanceProvider appOpenList;

    public final InstanceProvider appOpenProvider;

    public final InstanceProvider consentProvider;

    public final InstanceProvider consentSource;

    public final InstanceProvider ctaProvider;

    public final InstanceProvider ctaSink;

    public final InstanceProvider ctaCache;

    public final InstanceProvider overlayList;

    public final InstanceProvider overlayProvider;

    public final InstanceProvider debugProvider;

    public final InstanceProvider debugSink;

    public final InstanceProvider debugSource;

    public final InstanceProvider logProvider;

    public final InstanceProvider logSink;

    public final InstanceProvider logList;

    public final InstanceProvider routerListenerProvider;

    public final InstanceProvider trackList;

    public final InstanceProvider trackProvider;

    public final InstanceProvider trackSource;

    public final InstanceProvider trackSink;

    public final InstanceProvider metricList;

    public final InstanceProvider metricProvider;

    public final InstanceProvider metricSource;

    public final InstanceProvider metricWrapper;

    public final InstanceProvider metricSink;

    public final InstanceProvider metricSignal;

    public final InstanceProvider metricSignalSink;

    public final InstanceProvider statsList;

    public final InstanceProvider statsProvider;

    public final InstanceProvider statsSource;

    public final InstanceProvider statsFilterList;

    public final InstanceProvider statsFilter;

    public final InstanceProvider statsExtra;

    public final InstanceProvider statsExtraWrapper;

    public final InstanceProvider statsSignalSink;

    public final InstanceProvider fallbackList;

    public final InstanceProvider fallbackProvider;

    public final InstanceProvider fallbackWrapper;

    public final InstanceProvider fallbackSource;

    public final InstanceProvider fallbackSink;

    public final InstanceProvider fallbackSinkList;

    public final InstanceProvider schemaListenerProvider;

    public final InstanceProvider adapterListenerSource;

    public final InstanceProvider adapterListenerList;

    public final InstanceProvider adapterLoader;

    public final InstanceProvider tokenProvider;

    public final InstanceProvider dispatcherProvider;

    public final InstanceProvider stateSink;

    public final InstanceProvider stateList;

    public final InstanceProvider stateListenerProvider;

    public final InstanceProvider stateProvider;

    public final InstanceProvider sessionStateProvider;

    /**
     * Builds every field in one pass. Each step reads only fields assigned above it; reading a
     * blank final field by its simple name before its assignment does not compile, so any
     * reordering that breaks a dependency is caught at compile time.
     */
    public AdsComponentImpl(ParentAdsComponent parentComponent, RendererRegistry rendererRegistry, com.google.android.gms.internal.ads.z0_2 appContext, ConfigModule configHolder) {
        this.parentComponent = parentComponent;
        this.rendererRegistry = rendererRegistry;
        contextHolder = new com.google.android.gms.internal.ads.k1_2(2);
        // Kept only as a local, because its sole use is the ListenerFactory behind
        // listenerProvider.
        ListenerModule listenerModule = new ListenerModule(2);
        this.appContext = appContext;
        this.configHolder = configHolder;
        dispatcherHolder = new DispatcherModule(3);
        tokenHolder = new TokenModule(2);
        clockProvider = new ClockFactory(appContext);
        InstanceProvider fetchFactory = new TripleFactory(rendererRegistry.contextProvider, clockProvider, parentComponent.deviceInfoProvider, 17);
        // Uses the factory directly if it already is a CachingProvider, otherwise wraps it, so
        // nothing is wrapped twice. The same test follows most factories below. storeProvider,
        // codecProvider, the ProviderSetFactory sets and several sinks are stored without it.
        fetchProvider = fetchFactory instanceof CachingProvider ? fetchFactory : new CachingProvider(fetchFactory);
        LoaderFactory loaderFactory = new LoaderFactory(contextHolder, fetchProvider, 1);
        // The cast to Object lets the instanceof compile, because Java rejects instanceof between
        // class types that cannot be related. The test itself is unchanged.
        loaderProvider = (Object) loaderFactory instanceof CachingProvider ? loaderFactory : new CachingProvider(loaderFactory);
        MappingFactory routerFactory = new MappingFactory(parentComponent.threadProvider, 4);
        routerProvider = (Object) routerFactory instanceof CachingProvider ? routerFactory : new CachingProvider(routerFactory);
        WrapperFactory cacheFactory = new WrapperFactory(clockProvider, 8);
        cacheProvider = (Object) cacheFactory instanceof CachingProvider ? cacheFactory : new CachingProvider(cacheFactory);
        InstanceProvider pageCacheFactory = new QuadFactory(clockProvider, parentComponent.appInfoProvider, cacheProvider, rendererRegistry.viewProvider, 1);
        pageCacheProvider = pageCacheFactory instanceof CachingProvider ? pageCacheFactory : new CachingProvider(pageCacheFactory);
        InstanceProvider pageLoaderFactory = new PairFactory(rendererRegistry.adConfigProvider, pageCacheProvider, 3);
        pageLoaderProvider = pageLoaderFactory instanceof CachingProvider ? pageLoaderFactory : new CachingProvider(pageLoaderFactory);
        // Read once from the static SchemaDefaults.source and passed as a plain value, not through
        // a field.
        SchemaSource schemaSource = SchemaDefaults.source;
        InstanceProvider schemaFactory = new TripleFactory(pageCacheProvider, routerProvider, schemaSource, 3);
        schemaProvider = schemaFactory instanceof CachingProvider ? schemaFactory : new CachingProvider(schemaFactory);
        // The session factory waits for routerProvider, pageLoaderProvider and schemaProvider,
        // which is why it comes after all three.
        CompositeFactory sessionFactory = new CompositeFactory(routerProvider, pageLoaderProvider, parentComponent.executorProvider, schemaProvider, parentComponent.schedulerProvider, 1);
        sessionProvider = (Object) sessionFactory instanceof CachingProvider ? sessionFactory : new CachingProvider(sessionFactory);
        // Read once from ExecutorDefaults. Every later factory that takes an executor source
        // receives this same local.
        ExecutorSource executorSource = ExecutorDefaults.executor;
        // bidResult, logProvider and adapterListenerSource below take the same three inputs, and
        // only the trailing int differs: 5 here, then 4, 7 and 6. Each call still yields its own
        // provider object.
        InstanceProvider requestFactory = new TripleFactory(sessionProvider, executorSource, cacheProvider, 5);
        requestProvider = requestFactory instanceof CachingProvider ? requestFactory : new CachingProvider(requestFactory);
        // storeProvider, codecProvider and listenerProvider are each built from the one before,
        // with no caching wrapper.
        storeProvider = new StoreFactory(configHolder);
        codecProvider = new CodecFactory(storeProvider);
        listenerProvider = new ListenerFactory(listenerModule, codecProvider);
        // Each ArrayList is sized to its final count, here 2 and 3. Adds to the two lists are
        // interleaved, but the lists are independent, so only the order of adds within one list
        // affects that list.
        ArrayList arrayList = new ArrayList(2);
        ArrayList arrayList2 = new ArrayList(3);
        arrayList2.add(rendererRegistry.clockListeners);
        arrayList2.add(rendererRegistry.clockExecutorListeners);
        arrayList.add(loaderProvider);
        arrayList2.add(requestProvider);
        arrayList.add(listenerProvider);
        // The first list holds loaderProvider and listenerProvider. The second holds the
        // registry's two clock listener providers and requestProvider.
        eventMerger = new ProviderSetFactory(arrayList, arrayList2);
        InstanceProvider mappedFactory = new MappingFactory(eventMerger, 7);
        mappedEvents = mappedFactory instanceof CachingProvider ? mappedFactory : new CachingProvider(mappedFactory);
        // If the static BaseProviders.provider is already a CachingProvider, baseProvider is that
        // same shared static object; otherwise it gets a wrapper of its own.
        InstanceProvider baseSource = BaseProviders.provider;
        baseProvider = baseSource instanceof CachingProvider ? baseSource : new CachingProvider(baseSource);
        // adExtraSignal below uses the same SignalFactory inputs with 5 instead of 3.
        SignalFactory wrappedFactory = new SignalFactory(baseProvider, parentComponent.executorProvider, 3);
        wrappedBase = (Object) wrappedFactory instanceof CachingProvider ? wrappedFactory : new CachingProvider(wrappedFactory);
        dataProvider = new DataFactory(appContext);
        sourceProvider = new SourceFactory(appContext);
        // The settings factory combines preferences, storage, clock, source and time providers.
        InstanceProvider settingsFactory = new CompositeFactory(parentComponent.preferencesProvider, parentComponent.storageProvider, clockProvider, sourceProvider, rendererRegistry.timeProvider, 13);
        settingsProvider = settingsFactory instanceof CachingProvider ? settingsFactory : new CachingProvider(settingsFactory);
        // Stored unwrapped over configHolder and passed into AdFactory.
        configFactory = new ConfigFactory(configHolder);
        // All fourteen arguments are positional, so their order must match AdFactory's
        // constructor. Swapping two providers of compatible type would still compile.
        InstanceProvider adFactory = new AdFactory(rendererRegistry.adConfigProvider, executorSource, parentComponent.executorProvider, parentComponent.timeSource, dataProvider, clockProvider, rendererRegistry.requestIdProvider, settingsProvider, configFactory, storeProvider, parentComponent.configProvider, rendererRegistry.adapterProvider, parentComponent.flagsProvider, rendererRegistry.timeProvider);
        adProvider = adFactory instanceof CachingProvider ? adFactory : new CachingProvider(adFactory);
        // consentSource is built later with the same inputs and 3 instead of 2; both are stored
        // unwrapped.
        adRequest = new RequestFactory(adProvider, executorSource, 2);
        InstanceProvider adLoaderFactory = new AdLoaderFactory(rendererRegistry.adConfigProvider, parentComponent.versionProvider, parentComponent.cacheDirProvider, dataProvider, clockProvider, parentComponent.preferencesProvider, 2);
        adLoader = adLoaderFactory instanceof CachingProvider ? adLoaderFactory : new CachingProvider(adLoaderFactory);
        InstanceProvider adSourceFactory = new AdSourceFactory(rendererRegistry.adConfigProvider, parentComponent.versionProvider, dataProvider, clockProvider, parentComponent.preferencesProvider, parentComponent.networkProvider, rendererRegistry.requestSettingsProvider, 2);
        adSource = adSourceFactory instanceof CachingProvider ? adSourceFactory : new CachingProvider(adSourceFactory);
        // rewardSource, trackSource and statsSource repeat these inputs with 14, 13 and 12.
        InstanceProvider adBundleFactory = new TripleFactory(adLoader, executorSource, adSource, 15);
        adBundle = adBundleFactory instanceof CachingProvider ? adBundleFactory : new CachingProvider(adBundleFactory);
        // rewardSignal repeats this pair with 7 instead of 8.
        InstanceProvider adSignalFactory = new PairFactory(baseProvider, parentComponent.executorProvider, 8);
        adSignal = adSignalFactory instanceof CachingProvider ? adSignalFactory : new CachingProvider(adSignalFactory);
        InstanceProvider adExtraSignalFactory = new SignalFactory(baseProvider, parentComponent.executorProvider, 5);
        adExtraSignal = adExtraSignalFactory instanceof CachingProvider ? adExtraSignalFactory : new CachingProvider(adExtraSignalFactory);
        // Both lists hold exactly one entry: adExtraSignal in the first, the registry's signal
        // listeners in the second.
        ArrayList arrayList3 = new ArrayList(1);
        ArrayList arrayList4 = new ArrayList(1);
        arrayList4.add(rendererRegistry.signalListeners);
        arrayList3.add(adExtraSignal);
        signalList = new ProviderSetFactory(arrayList3, arrayList4);
        // signalFilter is the only consumer of signalList, and bidProvider, built next without a
        // wrapper, is the only consumer of signalFilter.
        InstanceProvider signalFilterFactory = new RequestFactory(signalList, clockProvider, 7);
        signalFilter = signalFilterFactory instanceof CachingProvider ? signalFilterFactory : new CachingProvider(signalFilterFactory);
        bidProvider = new RequestFactory(signalFilter, executorSource, 0);
        bidDecorator = new SignalFactory(adProvider, executorSource, 2);
        InstanceProvider bidResultFactory = new TripleFactory(sessionProvider, executorSource, cacheProvider, 4);
        bidResult = bidResultFactory instanceof CachingProvider ? bidResultFactory : new CachingProvider(bidResultFactory);
        // Sized 6 and 3. The registry's loader listener providers are joined by adBundle,
        // adSignal, bidProvider and bidDecorator in the first list, and by bidResult in the
        // second.
        ArrayList arrayList5 = new ArrayList(6);
        ArrayList arrayList6 = new ArrayList(3);
        arrayList5.add(rendererRegistry.loaderListener);
        arrayList5.add(rendererRegistry.loaderExecutorListener);
        arrayList6.add(rendererRegistry.loaderListeners);
        arrayList6.add(rendererRegistry.loaderExecutorListeners);
        arrayList5.add(adBundle);
        arrayList5.add(adSignal);
        arrayList5.add(bidProvider);
        arrayList5.add(bidDecorator);
        arrayList6.add(bidResult);
        outputList = new ProviderSetFactory(arrayList5, arrayList6);
        MappingFactory outputFactory = new MappingFactory(outputList, 6);
        outputProvider = (Object) outputFactory instanceof CachingProvider ? outputFactory : new CachingProvider(outputFactory);
        // Built from outputProvider. bannerSink, trackSink and metricSink consume it, as does
        // createRuntime when it asks configHolder for banner events.
        InstanceProvider bannerFactory = new QuadFactory(outputProvider, clockProvider, parentComponent.timeSource, executorSource, 5);
        bannerProvider = bannerFactory instanceof CachingProvider ? bannerFactory : new CachingProvider(bannerFactory);
        // ctaSink and metricSignalSink use the same SinkFactory with 1 and 0.
        bannerSink = new SinkFactory(configHolder, bannerProvider, 2);
        bannerSource = new BannerSourceFactory(configHolder, rendererRegistry.adConfigProvider, rendererRegistry.activityProvider);
        bannerCache = new BannerCacheFactory(configHolder);
        // The interstitial factory uses bannerSource and bannerCache, not bannerProvider.
        // createRuntime also reads it for interstitial events.
        InstanceProvider interstitialFactory = new CompositeFactory(bannerSource, rendererRegistry.adConfigProvider, parentComponent.displayProvider, bannerCache, rendererRegistry.handlerProvider, 3);
        interstitialProvider = interstitialFactory instanceof CachingProvider ? interstitialFactory : new CachingProvider(interstitialFactory);
        // dispatcherProvider below reuses InterstitialFactory with different inputs.
        interstitialSink = new InterstitialFactory(configHolder, interstitialProvider, executorSource);
        // Sized 5 and 3. bannerSink goes into the second list while interstitialSink goes into the
        // first.
        ArrayList arrayList7 = new ArrayList(5);
        ArrayList arrayList8 = new ArrayList(3);
        arrayList7.add(rendererRegistry.indexListener);
        arrayList8.add(rendererRegistry.indexListeners);
        arrayList8.add(rendererRegistry.indexExecutorListeners);
        arrayList7.add(rendererRegistry.indexExecutorListener);
        arrayList7.add(wrappedBase);
        arrayList7.add(adRequest);
        arrayList8.add(bannerSink);
        arrayList7.add(interstitialSink);
        rewardList = new ProviderSetFactory(arrayList7, arrayList8);
        // Feeds debugProvider, fallbackSource, stateProvider, both session builds and
        // provideIndex.
        WrapperFactory rewardFactory = new WrapperFactory(rewardList, 13);
        rewardProvider = (Object) rewardFactory instanceof CachingProvider ? rewardFactory : new CachingProvider(rewardFactory);
        InstanceProvider rewardSourceFactory = new TripleFactory(adLoader, executorSource, adSource, 14);
        rewardSource = rewardSourceFactory instanceof CachingProvider ? rewardSourceFactory : new CachingProvider(rewardSourceFactory);
        InstanceProvider rewardSignalFactory = new PairFactory(baseProvider, parentComponent.executorProvider, 7);
        rewardSignal = rewardSignalFactory instanceof CachingProvider ? rewardSignalFactory : new CachingProvider(rewardSignalFactory);
        rewardFilter = new SignalFactory(adProvider, executorSource, 1);
        // Sized 5 and 2. The registry's fetch listener providers are joined by rewardSource,
        // rewardSignal and rewardFilter.
        ArrayList arrayList9 = new ArrayList(5);
        ArrayList arrayList10 = new ArrayList(2);
        arrayList9.add(rendererRegistry.fetchListener);
        arrayList9.add(rendererRegistry.fetchExecutorListener);
        arrayList10.add(rendererRegistry.fetchListeners);
        arrayList10.add(rendererRegistry.fetchExecutorListeners);
        arrayList9.add(rewardSource);
        arrayList9.add(rewardSignal);
        arrayList9.add(rewardFilter);
        nativeList = new ProviderSetFactory(arrayList9, arrayList10);
        // Feeds provideFetcher, stateProvider and the first argument of both session builds.
        InstanceProvider nativeFactory = new WrapperFactory(nativeList, 12);
        nativeProvider = nativeFactory instanceof CachingProvider ? nativeFactory : new CachingProvider(nativeFactory);
        // The chain nativeSource to nativeWrapper to videoList starts from clock and storage
        // providers, not from baseProvider.
        InstanceProvider nativeSourceFactory = new RequestFactory(clockProvider, parentComponent.storageProvider, 8);
        nativeSource = nativeSourceFactory instanceof CachingProvider ? nativeSourceFactory : new CachingProvider(nativeSourceFactory);
        nativeWrapper = new PairFactory(nativeSource, executorSource, 5);
        ArrayList arrayList11 = new ArrayList(1);
        ArrayList arrayList12 = new ArrayList(1);
        arrayList12.add(rendererRegistry.videoListeners);
        arrayList11.add(nativeWrapper);
        videoList = new ProviderSetFactory(arrayList11, arrayList12);
        InstanceProvider videoFactory = new MappingFactory(videoList, 12);
        videoProvider = videoFactory instanceof CachingProvider ? videoFactory : new CachingProvider(videoFactory);
        InstanceProvider videoSourceFactory = new RequestFactory(baseProvider, parentComponent.executorProvider, 6);
        videoSource = videoSourceFactory instanceof CachingProvider ? videoSourceFactory : new CachingProvider(videoSourceFactory);
        // appOpenList pairs videoSource with the registry's app-open listeners; appOpenProvider
        // over it feeds stateProvider and both session builds.
        ArrayList arrayList13 = new ArrayList(1);
        ArrayList arrayList14 = new ArrayList(1);
        arrayList14.add(rendererRegistry.appOpenListeners);
        arrayList13.add(videoSource);
        appOpenList = new ProviderSetFactory(arrayList13, arrayList14);
        InstanceProvider appOpenFactory = new WrapperFactory(appOpenList, 19);
        appOpenProvider = appOpenFactory instanceof CachingProvider ? appOpenFactory : new CachingProvider(appOpenFactory);
        // The same ListenerFactory class as listenerProvider, here over contextHolder and
        // fetchProvider.
        ListenerFactory consentFactory = new ListenerFactory(contextHolder, fetchProvider);
        consentProvider = (Object) consentFactory instanceof CachingProvider ? consentFactory : new CachingProvider(consentFactory);
        consentSource = new RequestFactory(adProvider, executorSource, 3);
        // Feeds ctaSink and logSink.
        InstanceProvider ctaFactory = new CompositeFactory(rendererRegistry.adConfigProvider, storeProvider, clockProvider, parentComponent.appInfoProvider, rendererRegistry.handlerProvider, 2);
        ctaProvider = ctaFactory instanceof CachingProvider ? ctaFactory : new CachingProvider(ctaFactory);
        ctaSink = new SinkFactory(configHolder, ctaProvider, 1);
        // tokenProvider below uses the same CtaFactory class with tokenHolder and signalsProvider
        // in place of configHolder and activityProvider.
        ctaCache = new CtaFactory(configHolder, rendererRegistry.contextProvider, parentComponent.appInfoProvider, clockProvider, rendererRegistry.activityProvider);
        // Sized 8 and 3. The first list holds four registry overlay listeners plus
        // consentProvider, consentSource, ctaSink and ctaCache.
        ArrayList arrayList15 = new ArrayList(8);
        ArrayList arrayList16 = new ArrayList(3);
        arrayList15.add(rendererRegistry.overlayListener);
        arrayList15.add(rendererRegistry.overlayExecutorListener);
        arrayList15.add(rendererRegistry.overlayClickListener);
        arrayList16.add(rendererRegistry.overlayListeners);
        arrayList16.add(rendererRegistry.overlayExecutorListeners);
        arrayList16.add(rendererRegistry.overlayClickListeners);
        arrayList15.add(rendererRegistry.overlayImpressionListener);
        arrayList15.add(consentProvider);
        arrayList15.add(consentSource);
        arrayList15.add(ctaSink);
        arrayList15.add(ctaCache);
        overlayList = new ProviderSetFactory(arrayList15, arrayList16);
        InstanceProvider overlayFactory = new MappingFactory(overlayList, 8);
        overlayProvider = overlayFactory instanceof CachingProvider ? overlayFactory : new CachingProvider(overlayFactory);
        // Wraps rewardProvider again. debugSink reuses LoaderFactory with 0, where loaderProvider
        // used 1.
        InstanceProvider debugFactory = new WrapperFactory(rewardProvider, 11);
        debugProvider = debugFactory instanceof CachingProvider ? debugFactory : new CachingProvider(debugFactory);
        debugSink = new LoaderFactory(contextHolder, debugProvider, 0);
        InstanceProvider debugSourceFactory = new RequestFactory(baseProvider, parentComponent.executorProvider, 5);
        debugSource = debugSourceFactory instanceof CachingProvider ? debugSourceFactory : new CachingProvider(debugSourceFactory);
        InstanceProvider logFactory = new TripleFactory(sessionProvider, executorSource, cacheProvider, 7);
        logProvider = logFactory instanceof CachingProvider ? logFactory : new CachingProvider(logFactory);
        logSink = new LogSinkFactory(configHolder, ctaProvider, 1);
        // Sized 3 and 2. The second list holds the registry's router listeners and logProvider.
        ArrayList arrayList17 = new ArrayList(3);
        ArrayList arrayList18 = new ArrayList(2);
        arrayList18.add(rendererRegistry.routerListeners);
        arrayList17.add(debugSink);
        arrayList17.add(debugSource);
        arrayList18.add(logProvider);
        arrayList17.add(logSink);
        logList = new ProviderSetFactory(arrayList17, arrayList18);
        // Feeds fallbackWrapper, stateProvider, both session builds and provideRouter.
        InstanceProvider routerListenerFactory = new MappingFactory(logList, 10);
        routerListenerProvider = routerListenerFactory instanceof CachingProvider ? routerListenerFactory : new CachingProvider(routerListenerFactory);
        // The first list is an immutable empty list because this set has no single providers; only
        // the registry's track listeners go in.
        List emptyList = Collections.emptyList();
        ArrayList arrayList19 = new ArrayList(1);
        arrayList19.add(rendererRegistry.trackListeners);
        trackList = new ProviderSetFactory(emptyList, arrayList19);
        InstanceProvider trackFactory = new TrackFactory(trackList);
        trackProvider = trackFactory instanceof CachingProvider ? trackFactory : new CachingProvider(trackFactory);
        InstanceProvider trackSourceFactory = new TripleFactory(adLoader, executorSource, adSource, 13);
        trackSource = trackSourceFactory instanceof CachingProvider ? trackSourceFactory : new CachingProvider(trackSourceFactory);
        // metricSink and fallbackSink reuse MetricSinkFactory with 0 and 2; the first two read
        // bannerProvider.
        trackSink = new MetricSinkFactory(configHolder, bannerProvider, 1);
        ArrayList arrayList20 = new ArrayList(1);
        ArrayList arrayList21 = new ArrayList(1);
        arrayList20.add(trackSource);
        arrayList21.add(trackSink);
        metricList = new ProviderSetFactory(arrayList20, arrayList21);
        InstanceProvider metricFactory = new MappingFactory(metricList, 11);
        metricProvider = metricFactory instanceof CachingProvider ? metricFactory : new CachingProvider(metricFactory);
        InstanceProvider metricSourceFactory = new RequestFactory(baseProvider, parentComponent.executorProvider, 4);
        metricSource = metricSourceFactory instanceof CachingProvider ? metricSourceFactory : new CachingProvider(metricSourceFactory);
        metricWrapper = new PairFactory(adProvider, executorSource, 6);
        metricSink = new MetricSinkFactory(configHolder, bannerProvider, 0);
        // Feeds metricSignalSink, statsSignalSink and createRuntime's signal events.
        SignalPairFactory metricSignalFactory = new SignalPairFactory(rendererRegistry.adConfigProvider, rendererRegistry.timeProvider, 0);
        metricSignal = (Object) metricSignalFactory instanceof CachingProvider ? metricSignalFactory : new CachingProvider(metricSignalFactory);
        metricSignalSink = new SinkFactory(configHolder, metricSignal, 0);
        // Sized 3 and 2. metricSink goes into the second list together with the registry's stats
        // listeners.
        ArrayList arrayList22 = new ArrayList(3);
        ArrayList arrayList23 = new ArrayList(2);
        arrayList23.add(rendererRegistry.statsListeners);
        arrayList22.add(metricSource);
        arrayList22.add(metricWrapper);
        arrayList23.add(metricSink);
        arrayList22.add(metricSignalSink);
        statsList = new ProviderSetFactory(arrayList22, arrayList23);
        // Stored unwrapped. Its only consumer is statsFilter.
        statsProvider = new StatsFactory(statsList);
        InstanceProvider statsSourceFactory = new TripleFactory(adLoader, executorSource, adSource, 12);
        statsSource = statsSourceFactory instanceof CachingProvider ? statsSourceFactory : new CachingProvider(statsSourceFactory);
        // Here the second list is the empty one, the reverse of trackList.
        ArrayList arrayList24 = new ArrayList(1);
        List emptyList2 = Collections.emptyList();
        arrayList24.add(statsSource);
        statsFilterList = new ProviderSetFactory(arrayList24, emptyList2);
        // Supplies the StatsListener to createRuntime, createSessionManager and
        // sessionStateProvider.
        InstanceProvider statsFilterFactory = new QuadFactory(statsProvider, statsFilterList, executorSource, parentComponent.timeSource, 6);
        statsFilter = statsFilterFactory instanceof CachingProvider ? statsFilterFactory : new CachingProvider(statsFilterFactory);
        // Maps mappedEvents a second time. statsExtraWrapper then enters fallbackList's second
        // list.
        InstanceProvider statsExtraFactory = new MappingFactory(mappedEvents, 14);
        statsExtra = statsExtraFactory instanceof CachingProvider ? statsExtraFactory : new CachingProvider(statsExtraFactory);
        statsExtraWrapper = new WrapperFactory(statsExtra, 20);
        statsSignalSink = new LogSinkFactory(configHolder, metricSignal, 0);
        ArrayList arrayList25 = new ArrayList(1);
        ArrayList arrayList26 = new ArrayList(1);
        arrayList26.add(statsExtraWrapper);
        arrayList25.add(statsSignalSink);
        fallbackList = new ProviderSetFactory(arrayList25, arrayList26);
        InstanceProvider fallbackFactory = new WrapperFactory(fallbackList, 18);
        fallbackProvider = fallbackFactory instanceof CachingProvider ? fallbackFactory : new CachingProvider(fallbackFactory);
        // Combines routerListenerProvider with fallbackProvider. provideResolver is its only
        // reader in this class.
        InstanceProvider fallbackWrapperFactory = new PairFactory(routerListenerProvider, fallbackProvider, 9);
        fallbackWrapper = fallbackWrapperFactory instanceof CachingProvider ? fallbackWrapperFactory : new CachingProvider(fallbackWrapperFactory);
        // Built from rewardProvider and clock. fallbackSink wraps it into the one-entry list
        // behind schemaListenerProvider.
        InstanceProvider fallbackSourceFactory = new RequestFactory(rewardProvider, clockProvider, 13);
        fallbackSource = fallbackSourceFactory instanceof CachingProvider ? fallbackSourceFactory : new CachingProvider(fallbackSourceFactory);
        fallbackSink = new MetricSinkFactory(configHolder, fallbackSource, 2);
        ArrayList arrayList27 = new ArrayList(1);
        List emptyList3 = Collections.emptyList();
        arrayList27.add(fallbackSink);
        fallbackSinkList = new ProviderSetFactory(arrayList27, emptyList3);
        MappingFactory schemaListenerFactory = new MappingFactory(fallbackSinkList, 13);
        schemaListenerProvider = (Object) schemaListenerFactory instanceof CachingProvider ? schemaListenerFactory : new CachingProvider(schemaListenerFactory);
        InstanceProvider adapterListenerFactory = new TripleFactory(sessionProvider, executorSource, cacheProvider, 6);
        adapterListenerSource = adapterListenerFactory instanceof CachingProvider ? adapterListenerFactory : new CachingProvider(adapterListenerFactory);
        // Empty first list. The second holds the registry's adapter listeners and
        // adapterListenerSource.
        List emptyList4 = Collections.emptyList();
        ArrayList arrayList28 = new ArrayList(2);
        arrayList28.add(rendererRegistry.adapterListeners);
        arrayList28.add(adapterListenerSource);
        adapterListenerList = new ProviderSetFactory(emptyList4, arrayList28);
        TripleFactory adapterLoaderFactory = new TripleFactory(rendererRegistry.contextProvider, adapterListenerList, clockProvider, 18);
        adapterLoader = (Object) adapterLoaderFactory instanceof CachingProvider ? adapterLoaderFactory : new CachingProvider(adapterLoaderFactory);
        InstanceProvider tokenFactory = new CtaFactory(tokenHolder, rendererRegistry.contextProvider, parentComponent.appInfoProvider, clockProvider, parentComponent.signalsProvider);
        tokenProvider = tokenFactory instanceof CachingProvider ? tokenFactory : new CachingProvider(tokenFactory);
        // Needs tokenProvider, so it must follow it; both then feed stateProvider.
        InterstitialFactory dispatcherFactory = new InterstitialFactory(dispatcherHolder, rendererRegistry.contextProvider, tokenProvider);
        dispatcherProvider = (Object) dispatcherFactory instanceof CachingProvider ? dispatcherFactory : new CachingProvider(dispatcherFactory);
        // This log sink is built over executorProvider rather than over another local provider.
        stateSink = new LogSinkFactory(configHolder, parentComponent.executorProvider, 2);
        ArrayList arrayList29 = new ArrayList(1);
        ArrayList arrayList30 = new ArrayList(1);
        arrayList30.add(rendererRegistry.stateListeners);
        arrayList29.add(stateSink);
        stateList = new ProviderSetFactory(arrayList29, arrayList30);
        InstanceProvider stateListenerFactory = new WrapperFactory(stateList, 15);
        stateListenerProvider = stateListenerFactory instanceof CachingProvider ? stateListenerFactory : new CachingProvider(stateListenerFactory);
        // Seventeen positional inputs drawn from nearly every branch above, so it comes late.
        // Their order must match StateFactory's constructor.
        InstanceProvider stateFactory = new StateFactory(nativeProvider, rewardProvider, rendererRegistry.optionsListenerProvider, routerListenerProvider, rendererRegistry.bidListenerProvider, parentComponent.executorProvider, adapterLoader, sessionProvider, dispatcherProvider, tokenProvider, parentComponent.configProvider, stateListenerProvider, parentComponent.preferencesProvider, parentComponent.storageProvider, parentComponent.cacheDirProvider, parentComponent.networkProvider, appOpenProvider);
        stateProvider = stateFactory instanceof CachingProvider ? stateFactory : new CachingProvider(stateFactory);
        // Takes the same eleven providers, in the same order, that createSessionManager passes to
        // AdSessionManager.
        InstanceProvider sessionStateFactory = new SessionFactory(nativeProvider, appOpenProvider, outputProvider, rewardProvider, overlayProvider, statsFilter, rendererRegistry.bidListenerProvider, trackProvider, routerListenerProvider, schemaListenerProvider, metricProvider);
        sessionStateProvider = sessionStateFactory instanceof CachingProvider ? sessionStateFactory : new CachingProvider(sessionStateFactory);
    }

    /**
     * Assembles a new AdsRuntime on each call from values read now. Every requireNonNull throws
     * NullPointerException with the shown message when its value is null, which ends the build
     * before anything is returned.
     */
    @Override
    public final AdsRuntime createRuntime() {
        // The appContext value is cast before it is checked, so a value of the wrong type fails
        // with ClassCastException first.
        AdConfiguration adConfiguration = (AdConfiguration) appContext.r;
        Objects.requireNonNull(adConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        // The same appContext field is read and checked three times: for RuntimeCore here, for
        // RequestListener below and for AdsRuntime at the end.
        AdRequestInfo requestInfo = (AdRequestInfo) appContext.s;
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
        ClockListener clockListener = (ClockListener) mappedEvents.get();
        OverlayListener overlayListener = (OverlayListener) overlayProvider.get();
        ServerTransaction transaction = rendererRegistry.adsModule.transaction;
        AdRequestInfo listenerRequestInfo = (AdRequestInfo) appContext.s;
        Objects.requireNonNull(listenerRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The request id is passed on without a null check, unlike the request info.
        String requestId = (String) appContext.t;
        AdTracker tracker = (AdTracker) rendererRegistry.trackerProvider.get();
        RequestConfig requestConfig = appContext.c();
        // A new RequestListener per call, combining request info, id, the registry's tracker and
        // appContext's request config.
        RequestListener requestListener = new RequestListener(listenerRequestInfo, requestId, tracker, requestConfig);
        com.google.android.gms.internal.ads.p2_2 baseListener = (com.google.android.gms.internal.ads.p2_2) baseProvider.get();
        // Receives the module's listeners and then one ListenerPair binding the queue listener to
        // the background executor; its result becomes the ListenerSet.
        com.google.android.gms.internal.ads.u6_2 listenerBuilder = new com.google.android.gms.internal.ads.u6_2(2);
        listenerBuilder.h(rendererRegistry.adsModule.listeners);
        QueueListener queueListener = (QueueListener) rendererRegistry.queueListenerProvider.get();
        // Read from the static AdExecutors and checked before it is paired with the queue
        // listener.
        BackgroundExecutor background = AdExecutors.background;
        Objects.requireNonNull(background, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.g(new ListenerPair(queueListener, background));
        com.google.android.gms.internal.ads.v6_2 listeners = listenerBuilder.i();
        ListenerSet listenerSet = new ListenerSet(listeners);
        // The argument order must match RuntimeCore's constructor: config, request info, clock,
        // overlay, transaction, request listener, base listener, listener set.
        RuntimeCore runtimeCore = new RuntimeCore(adConfiguration, requestInfo, clockListener, overlayListener, transaction, requestListener, baseListener, listenerSet);
        Context context = (Context) rendererRegistry.contextProvider.get();
        EventModule eventModule = this.configHolder;
        // clientInfo is passed without a check, while moduleInfo must be non-null.
        com.google.android.gms.internal.ads.z1_2 clientInfo = eventModule.clientInfo;
        ModuleInfo moduleInfo = eventModule.moduleInfo;
        Objects.requireNonNull(moduleInfo, "Cannot return null from a non-@Nullable @Provides method");
        // Receives configHolder's banner events set for the current banner value, then the
        // interstitial and signal events from EventModule's static methods.
        com.google.android.gms.internal.ads.u6_2 eventBuilder = new com.google.android.gms.internal.ads.u6_2(3);
        Set bannerEvents = this.configHolder.bannerEvents((BannerEvent) bannerProvider.get());
        Objects.requireNonNull(bannerEvents, "Cannot return null from a non-@Nullable @Provides method");
        eventBuilder.h(bannerEvents);
        eventBuilder.g(EventModule.interstitialEvents((com.google.android.gms.internal.ads.u2_2) interstitialProvider.get()));
        eventBuilder.g(EventModule.signalEvents((SignalEvent) metricSignal.get()));
        com.google.android.gms.internal.ads.v6_2 events = eventBuilder.i();
        EventSet eventSet = new EventSet(events);
        StatsListener statsListener = (StatsListener) statsFilter.get();
        OptionsListener optionsListener = (OptionsListener) rendererRegistry.optionsListenerProvider.get();
        DebugListener debugListener = (DebugListener) debugProvider.get();
        AdRequestInfo runtimeRequestInfo = (AdRequestInfo) appContext.s;
        Objects.requireNonNull(runtimeRequestInfo, "Cannot return null from a non-@Nullable @Provides method");
        // The timer comes from the parent component at call time, after all other values.
        AdTimer timer = (AdTimer) parentComponent.timerProvider.get();
        return new AdsRuntime(runtimeCore, context, clientInfo, moduleInfo, eventSet, statsListener, optionsListener, debugListener, runtimeRequestInfo, timer);
    }

    /**
     * Builds a new AdSessionManager on each call from the current provider values, whereas
     * provideSession goes through sessionStateProvider, which was built once from the same eleven
     * providers. Each value is cast, so a mismatched type throws ClassCastException.
     */
    @Override
    public final AdSessionManager createSessionManager() {
        return new AdSessionManager(
            (FetchListener) nativeProvider.get(), 
            (AppOpenListener) appOpenProvider.get(), 
            (LoaderListener) outputProvider.get(), 
            (IndexListener) rewardProvider.get(), 
            (OverlayListener) overlayProvider.get(), 
            (StatsListener) statsFilter.get(), 
            (BidListener) rendererRegistry.bidListenerProvider.get(), 
            (com.google.android.gms.internal.ads.s2_2) trackProvider.get(), 
            (RouterListener) routerListenerProvider.get(), 
            (SchemaListener) schemaListenerProvider.get(), 
            (MetricListener) metricProvider.get()
        );
    }

    /**
     * Returns nativeProvider's value, the same provider passed first to both session builds.
     */
    @Override
    public final FetchListener provideFetcher() {
        return (FetchListener) nativeProvider.get();
    }

    /**
     * Returns outputProvider's value; outputProvider also feeds bannerProvider.
     */
    @Override
    public final LoaderListener provideLoader() {
        return (LoaderListener) outputProvider.get();
    }

    /**
     * Reads mappedEvents, the same source createRuntime uses for its ClockListener.
     */
    @Override
    public final ClockListener provideClock() {
        return (ClockListener) mappedEvents.get();
    }

    /**
     * Returns rewardProvider's value, which also underlies debugProvider and fallbackSource.
     */
    @Override
    public final IndexListener provideIndex() {
        return (IndexListener) rewardProvider.get();
    }

    /**
     * Returns the value mapped from logList, the set built from debugSink, debugSource, logSink,
     * logProvider and the registry's router listeners.
     */
    @Override
    public final RouterListener provideRouter() {
        return (RouterListener) routerListenerProvider.get();
    }

    /**
     * Returns the value mapped from fallbackSinkList, whose only single entry is fallbackSink.
     */
    @Override
    public final SchemaListener provideSchema() {
        return (SchemaListener) schemaListenerProvider.get();
    }

    /**
     * The only reader of fallbackWrapper, which pairs routerListenerProvider with
     * fallbackProvider.
     */
    @Override
    public final ResolverListener provideResolver() {
        return (ResolverListener) fallbackWrapper.get();
    }

    /**
     * Returns stateProvider's value, built from the seventeen inputs given to StateFactory.
     */
    @Override
    public final StateHolder provideState() {
        return (StateHolder) stateProvider.get();
    }

    /**
     * Returns sessionStateProvider's value rather than building a new AdSessionManager, as
     * createSessionManager does.
     */
    @Override
    public final SessionState provideSession() {
        return (SessionState) sessionStateProvider.get();
    }
}
