/*
 * Builds and holds a fixed graph of Provider objects for ad bidding, rendering and loading. The
 * constructor creates each provider once, feeding it providers already built in this class,
 * providers taken from the parent serviceComponent, and values from the module arguments. Many
 * providers are wrapped in is1 unless they already are one, and groups of them are gathered into
 * qs1 lists, ms1 maps keyed by enum value or string, and builder-made sets, which later providers
 * take as single inputs. The graph converges on adLoaderProvider and componentProvider, which a()
 * and b() read, while c() starts a child AdsComponent2 sharing serviceComponent and this instance.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Overrides the a, b and c methods of kj0 at the end. Every field is final and set during
 * construction, so an instance's provider graph never changes afterwards.
 */
public final class BiddingComponent extends kj0 {

    /**
     * Its initializer runs before the constructor body, so this.self is already set when
     * ks1.b(this.self) wraps it as selfProvider; c() also passes it to each AdsComponent2 it
     * creates.
     */
    public final BiddingComponent self = this;
    /**
     * The parent component supplies every input this class doesn't build itself, both through
     * public provider fields such as i, j, s and d0 and through static accessors such as
     * ServiceComponent.O(...); c() hands it on to child components.
     */
    public final ServiceComponent serviceComponent;
    /**
     * Besides being kept here, adsConfig is fed to ka0 for componentProvider, to rb0 for
     * adapterFactory, to ph0 and sh0, and to every nh0 and oh0 provider below.
     */
    public final mh0 adsConfig;
    /**
     * executorProvider comes from executorModule and the parent's i provider and is passed to many
     * providers below. Like every Provider field it is final, so the language allows exactly one
     * assignment, made in the constructor.
     */
    public final Provider executorProvider;
    public final Provider uuidProvider;
    public final Provider workerProvider;
    public final Provider workerSignalProvider;
    public final Provider authProvider;
    public final Provider clockProvider;
    public final Provider sessionProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider settingsProvider;
    public final Provider idProvider;
    public final Provider defaultFlagsProvider;
    public final Provider tokenProvider;
    public final Provider keyProvider;
    public final Provider signerProvider;
    public final Provider cryptoProvider;
    public final Provider authorityProvider;
    public final Provider policyProvider;
    public final Provider policySignalProvider;
    public final Provider adsConfigSignal;
    public final Provider adapterProvider;
    public final Provider mediaProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    public final Provider rendererResolver;
    public final Provider rendererFactory;
    public final Provider rendererTaskProvider;
    public final Provider interceptorList;
    public final Provider interceptorChainProvider;
    public final Provider listenerList;
    public final Provider listenerProvider;
    public final Provider listenerChainProvider;
    public final Provider policyTaskProvider;
    public final Provider sessionStoreProvider;
    public final Provider sessionReader;
    public final Provider sessionReaderProvider;
    public final Provider pipelineSourceList;
    public final Provider pipelineSource;
    public final Provider pipelineProvider;
    public final Provider contextProvider;
    public final Provider contextHolder;
    public final Provider contextWrapperProvider;
    public final Provider pipelineFactory;
    public final Provider threadProvider;
    public final Provider encoderProvider;
    public final Provider encoderWrapper;
    public final Provider encoderBinder;
    public final Provider encodedSignalProvider;
    public final Provider deviceSignalProvider;
    public final Provider appSignalProvider;
    public final Provider signalSourceList;
    public final Provider signalSourceProvider;
    public final Provider eventProvider;
    public final Provider eventSinkProvider;
    public final Provider metricsSink;
    public final Provider idGenerator;
    public final Provider idHolderProvider;
    public final Provider uuidHolder;
    public final Provider contextBinder;
    public final Provider configHolder;
    public final Provider reporterProvider;
    public final Provider reporterFactory;
    public final Provider sinkProvider;
    public final Provider sinkWrapper;
    public final Provider dispatcherProvider;
    public final Provider queueProvider;
    public final Provider clockTickProvider;
    public final Provider timerProvider;
    public final Provider timeProvider;
    public final Provider timeoutProvider;
    public final Provider retryProvider;
    public final Provider sessionIdProvider;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider extraConfigProvider;
    public final Provider extraConfig;
    public final Provider signingProvider;
    public final Provider credentialsProvider;
    public final Provider headerProvider;
    public final Provider httpProvider;
    public final Provider cacheStoreProvider;
    public final Provider fileProvider;
    public final Provider storageProvider;
    public final Provider cleanupProvider;
    public final Provider serviceList;
    public final Provider logProvider;
    public final Provider appProvider;
    public final Provider runtimeProvider;
    public final Provider resourceProvider;
    public final Provider resourceWrapper;
    public final Provider taskRunnerProvider;
    public final Provider taskProvider;
    public final Provider taskWrapper;
    public final Provider componentList;
    public final Provider componentProvider;
    public final Provider webViewProvider;
    public final Provider measurementProvider;
    public final Provider measurementMap;
    public final Provider cookieProvider;
    public final Provider renderProvider;
    public final Provider optedOutProvider;
    public final Provider optedOutVerticalProvider;
    public final Provider consentProvider;
    public final Provider gestureProvider;
    public final Provider testModeProvider;
    public final Provider violationProvider;
    public final Provider settingsMap;
    public final Provider settingsComponent;
    public final Provider consentHolder;
    public final Provider consentConfig;
    public final Provider adapterFactory;
    public final Provider adapterIdProvider;
    public final Provider mediatorProvider;
    public final Provider selfProvider;
    public final Provider injectorProvider;
    public final Provider injectorWrapper;
    public final Provider rtbProvider;
    public final Provider rendererLoader;
    public final Provider thirdPartyProvider;
    public final Provider firstPartyHolder;
    public final Provider recorderProvider;
    public final Provider sdkProvider;
    public final Provider firstPartyProvider;
    public final Provider customProvider;
    public final Provider customTabsProvider;
    public final Provider customRendererProvider;
    public final Provider customTabsRenderer;
    public final Provider recursiveProvider;
    public final Provider recursiveFactory;
    public final Provider recursiveBinder;
    public final Provider recursiveRenderer;
    public final Provider rendererMapProvider;
    public final Provider rendererMapHolder;
    public final Provider adRendererProvider;
    public final Provider inlineProvider;
    public final Provider bundleProvider;
    public final Provider interceptorSet;
    public final Provider interceptorSetProvider;
    public final Provider nullProvider;
    public final Provider storeHolder;
    public final Provider networkProvider;
    public final Provider networkWrapper;
    public final Provider hostProvider;
    public final Provider hostResolver;
    public final Provider backendProvider;
    public final Provider backendSet;
    public final Provider prebidProvider;
    public final Provider prebidSink;
    public final Provider bidderProvider;
    public final Provider bidderWrapper;
    public final Provider bidderFactory;
    public final Provider adCacheProvider;
    public final Provider adCacheKey;
    public final Provider adCacheBinder;
    public final Provider adCacheWrapper;
    public final Provider adCacheSink;
    public final Provider eventSet;
    public final Provider eventSetHolder;
    public final Provider eventSetProvider;
    public final Provider adLoaderProvider;
    public final Provider bannerSignal;
    public final Provider bannerKey;
    public final Provider bannerPrebid;
    public final Provider interstitialSignal;
    public final Provider interstitialKey;
    public final Provider interstitialBidder;
    public final Provider interstitialCodec;
    public final Provider rewardedInline;
    public final Provider rewardedBidder;
    public final Provider rewardedSignal;
    public final Provider rewardedKey;
    public final Provider nativeKey;
    public final Provider nativeProvider;
    public final Provider nativeBidder;
    public final Provider nativeSignal;
    public final Provider nativeBinder;
    public final Provider displayKey;
    public final Provider displayBinder;
    public final Provider displayProvider;
    public final Provider viewabilityProvider;
    public final Provider viewabilityFactory;
    public final Provider viewabilitySignal;
    public final Provider viewabilityKey;
    public final Provider cookieKey;
    public final Provider cookieBidder;
    public final Provider cookieSignal;
    public final Provider cookieBinder;
    public final Provider cookieSet;
    public final Provider cookieSetProvider;
    public final Provider sdkKey;
    public final Provider sdkBinder;
    public final Provider sdkHolder;
    public final Provider sdkSignal;
    public final Provider sdkSet;
    public final Provider sdkSetProvider;
    public final Provider adKey;
    public final Provider adBinder;

    /**
     * Builds the graph top to bottom. Reading a final field through this before it is assigned is
     * a compile error, so any reordering must keep each provider after every field it receives.
     * requestModule feeds only the gd0, hd0 and fd0 providers, workerModule only ka0, bidderModule
     * only j70, policyModule only the hp0 providers, and executorModule only x41, y41 and w41.
     */
    public BiddingComponent(ServiceComponent serviceComponent, com.google.android.gms.internal.ads.g0_2 requestModule, com.google.android.gms.internal.ads.g0_2 workerModule, com.google.android.gms.internal.ads.l1_2 bidderModule, u2.g_2 policyModule, mh0 adsConfig, wd0 idModule, g3_2 executorModule, sw0 rendererModule, f41 scopeModule, m31 configValue, com.google.android.gms.internal.ads.k4_2 extraConfigValue) {
        this.serviceComponent = serviceComponent;
        this.adsConfig = adsConfig;
        // factory is scratch space: each value sits here just long enough for the is1 test before
        // it is stored in its field, and it is then overwritten by the next one.
        Provider factory;
        this.executorProvider = new x41(executorModule, serviceComponent.i);
        this.uuidProvider = new y41(executorModule, serviceComponent.d0);
        factory = new h10(this.executorProvider, this.uuidProvider, 23);
        // Wraps in is1 only when factory is not already an is1, so a provider never gets a second
        // is1 layer; the same test repeats throughout the constructor.
        this.workerProvider = factory instanceof is1 ? factory : new is1(factory);
        this.workerSignalProvider = new ka0(workerModule, this.workerProvider);
        this.authProvider = new tq0(this.executorProvider);
        // vq0.a is read from a static field, so the same reference is tested and, if it isn't an
        // is1 yet, wrapped once for clockProvider.
        factory = vq0.a;
        this.clockProvider = factory instanceof is1 ? factory : new is1(factory);
        // sessionProvider takes the parent's i and j, authProvider, clockProvider and the static
        // lj0.a. storeProvider builds on it, and storeProvider in turn backs settings, bundle and
        // several per-format providers further down.
        factory = new ak0(serviceComponent.i, this.authProvider, serviceComponent.j, lj0.a, this.clockProvider, 5);
        this.sessionProvider = factory instanceof is1 ? factory : new is1(factory);
        // ks1.c turns the plain configValue into a Provider so it can be passed like any other
        // input; extraConfigValue gets the same treatment later.
        this.configProvider = ks1.c(configValue);
        factory = new h10(this.sessionProvider, this.configProvider, 9);
        this.storeProvider = factory instanceof is1 ? factory : new is1(factory);
        // commonFactory is read once from the static y51.a and then passed to many providers
        // below, so all of them receive the same object.
        qa0 commonFactory = y51.a;
        factory = new h10(this.storeProvider, commonFactory, 7);
        this.settingsProvider = factory instanceof is1 ? factory : new is1(factory);
        this.idProvider = new ae0(idModule);
        gi defaultFlags = sq0.a;
        // The cast to Object lets the instanceof test compile however the static type gi relates
        // to is1; the same cast appears wherever a typed local rather than the Provider-typed
        // factory is tested.
        this.defaultFlagsProvider = (Object) defaultFlags instanceof is1 ? defaultFlags : new is1(defaultFlags);
        // tokenProvider leads to keyProvider, which joins cryptoProvider in authorityProvider; the
        // same key and crypto pair also feeds bidderFactory and viewabilityFactory.
        factory = new kn(serviceComponent.A, this.uuidProvider, this.idProvider, this.defaultFlagsProvider, 13);
        this.tokenProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new dd0(this.tokenProvider, serviceComponent.A, 17);
        this.keyProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new y80(this.clockProvider, 20);
        this.signerProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new pq0(this.signerProvider, serviceComponent.p, this.uuidProvider, 1);
        this.cryptoProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new h4.f_2(this.keyProvider, commonFactory, this.cryptoProvider, 26);
        this.authorityProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new h70(serviceComponent.e0, serviceComponent.R, 17);
        this.policyProvider = factory instanceof is1 ? factory : new is1(factory);
        // Every hp0 in this class takes policyModule, policyProvider and commonFactory and differs
        // only in the trailing integer; this one and adsConfigSignal go into the second list of
        // componentList.
        this.policySignalProvider = new hp0(policyModule, this.policyProvider, commonFactory, 1);
        this.adsConfigSignal = new oh0(adsConfig, 2);
        factory = new dd0(serviceComponent.O, this.idProvider, 20);
        this.adapterProvider = factory instanceof is1 ? factory : new is1(factory);
        this.mediaProvider = new h10(this.adapterProvider, commonFactory, 11);
        factory = io0.a;
        this.signalsProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = ko0.a;
        this.rendererProvider = factory instanceof is1 ? factory : new is1(factory);
        // Maps the two e5_2 stages, SIGNALS and RENDERER, to their providers. LinkedHashMap keeps
        // insertion order, and e.d_2.l receives the entry count 2 that the puts below match.
        LinkedHashMap stageMap = new LinkedHashMap<>(e.d_2.l(2));
        stageMap.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsProvider);
        stageMap.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererProvider);
        // ms1 wraps the map so rendererFactory can take every stage as one input alongside
        // sessionProvider.
        this.rendererResolver = new ms1(stageMap);
        this.rendererFactory = new so0(this.sessionProvider, this.rendererResolver);
        factory = new h70(commonFactory, this.rendererFactory, 15);
        this.rendererTaskProvider = factory instanceof is1 ? factory : new is1(factory);
        // qs1 takes two lists. Here the two static interceptors go in the first one and the second
        // is empty; the listener list below has the same shape with a single element.
        ArrayList interceptors = new ArrayList<>(2);
        List interceptorCollections = Collections.emptyList();
        interceptors.add(vo0.a);
        interceptors.add(wo0.a);
        this.interceptorList = new qs1(interceptors, interceptorCollections);
        // interceptorChainProvider joins tokenProvider, the interceptor list and the parent's s
        // provider, and listenerChainProvider then layers the listener side on top of it.
        factory = new h4.f_2(this.tokenProvider, this.interceptorList, this.serviceComponent.s, 29);
        this.interceptorChainProvider = factory instanceof is1 ? factory : new is1(factory);
        ArrayList listeners = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listeners.add(ns0.a);
        this.listenerList = new qs1(listeners, listenerCollections);
        factory = new h70(this.listenerList, this.signerProvider, 21);
        this.listenerProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new h4.f_2(this.interceptorChainProvider, commonFactory, this.listenerProvider, 28);
        this.listenerChainProvider = factory instanceof is1 ? factory : new is1(factory);
        this.policyTaskProvider = new hp0(policyModule, this.policyProvider, commonFactory, 8);
        factory = xs0.a;
        this.sessionStoreProvider = factory instanceof is1 ? factory : new is1(factory);
        this.sessionReader = new zs0(this.sessionStoreProvider);
        factory = new h70(this.sessionReader, commonFactory, 22);
        this.sessionReaderProvider = factory instanceof is1 ? factory : new is1(factory);
        // Both qs1 lists are filled here: listenerChainProvider and sessionReaderProvider go in
        // the first, rendererTaskProvider and policyTaskProvider in the second. The add calls
        // alternate between the lists, but each list keeps its own order.
        ArrayList pipelineSources = new ArrayList<>(2);
        ArrayList pipelineCollections = new ArrayList<>(2);
        pipelineCollections.add(this.rendererTaskProvider);
        pipelineSources.add(this.listenerChainProvider);
        pipelineCollections.add(this.policyTaskProvider);
        pipelineSources.add(this.sessionReaderProvider);
        this.pipelineSourceList = new qs1(pipelineSources, pipelineCollections);
        // pipelineProvider, built from this source, is a central node: it is passed to
        // pipelineFactory, runtimeProvider, rtbProvider, thirdPartyProvider,
        // customRendererProvider, adRendererProvider and adLoaderProvider.
        this.pipelineSource = new q61(this.pipelineSourceList);
        factory = new pq0(commonFactory, this.serviceComponent.o, this.pipelineSource, 16);
        this.pipelineProvider = factory instanceof is1 ? factory : new is1(factory);
        // contextProvider depends only on idModule and executorProvider, yet it is fed to many
        // later providers, among them contextHolder, the request and HTTP providers, and several
        // renderers.
        factory = new i70(idModule, this.executorProvider);
        this.contextProvider = factory instanceof is1 ? factory : new is1(factory);
        this.contextHolder = new qq0(this.contextProvider);
        factory = new h70(this.contextProvider, this.contextHolder, 20);
        this.contextWrapperProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new h10(this.pipelineProvider, this.contextProvider, 13);
        this.pipelineFactory = factory instanceof is1 ? factory : new is1(factory);
        // threadProvider, from executorModule and the parent's d0, feeds runtimeProvider,
        // taskRunnerProvider, taskProvider, both opted-out settings and bidderProvider.
        this.threadProvider = new w41(executorModule, this.serviceComponent.d0);
        factory = new h4.f_2(this.serviceComponent.s, this.uuidProvider, this.idProvider, 11);
        this.encoderProvider = factory instanceof is1 ? factory : new is1(factory);
        // encoderWrapper is the one encoder that every requestModule-based provider below (hd0,
        // gd0, fd0) receives. encoderBinder wraps it with idModule for encodedSignalProvider and
        // mediatorProvider.
        dd0 encoderFactory = new dd0(this.serviceComponent.s, this.encoderProvider, 1);
        this.encoderWrapper = (Object) encoderFactory instanceof is1 ? encoderFactory : new is1(encoderFactory);
        this.encoderBinder = new yd0(idModule, this.encoderWrapper);
        this.encodedSignalProvider = new ak0(this.encoderBinder, this.serviceComponent.z, this.encoderWrapper, this.workerProvider, this.idProvider, 10);
        this.deviceSignalProvider = new kn(this.serviceComponent.h0, this.idProvider, this.executorProvider, this.serviceComponent.d0, 22);
        this.appSignalProvider = new h70(this.serviceComponent.s, this.idProvider, 23);
        // signalSource (nj0.a) goes into signalSourceList and is also passed directly to
        // requestProvider, credentialsProvider, httpProvider and webViewProvider, so all of them
        // see the same object.
        List signalSources = new ArrayList<>(1);
        List signalCollections = Collections.emptyList();
        oj0 signalSource = nj0.a;
        signalSources.add(signalSource);
        this.signalSourceList = new qs1(signalSources, signalCollections);
        this.signalSourceProvider = new pq0(commonFactory, this.executorProvider, this.signalSourceList, 9);
        this.eventProvider = new kn(commonFactory, this.serviceComponent.v, this.serviceComponent.H, this.serviceComponent.i0, 23);
        this.eventSinkProvider = new dd0(this.contextProvider, commonFactory, 26);
        // metricsSink takes the whole signalSourceList rather than signalSource alone.
        this.metricsSink = new gy0(this.signalSourceList, 0);
        this.idGenerator = new xd0(idModule);
        this.idHolderProvider = new h70(commonFactory, this.idGenerator, 26);
        this.uuidHolder = new h10(this.executorProvider, commonFactory, 19);
        this.contextBinder = new dd0(this.contextHolder, this.contextWrapperProvider, 28);
        this.configHolder = new gy0(this.configProvider, 1);
        this.reporterProvider = new kn(commonFactory, this.idProvider, this.serviceComponent.j, this.uuidProvider, 24);
        this.reporterFactory = new h10(commonFactory, this.executorProvider, 18);
        factory = new pq0(this.serviceComponent.S, this.executorProvider, commonFactory, 0);
        this.sinkProvider = factory instanceof is1 ? factory : new is1(factory);
        this.sinkWrapper = new h10(this.sinkProvider, commonFactory, 17);
        this.dispatcherProvider = new pq0(commonFactory, this.executorProvider, this.serviceComponent.j, 11);
        this.queueProvider = new h10(commonFactory, this.executorProvider, 22);
        this.clockTickProvider = new y80(commonFactory, 25);
        this.timerProvider = new pq0(this.serviceComponent.I, commonFactory, this.executorProvider, 10);
        this.timeProvider = new y80(commonFactory, 24);
        this.timeoutProvider = new dd0(commonFactory, this.serviceComponent.l0, 27);
        this.retryProvider = new dd0(commonFactory, this.serviceComponent.d0, 24);
        // sessionIdProvider is is1-wrapped once and shared by requestProvider and by
        // injectorWrapper, which the RTB renderer uses.
        h4.n_2 sessionIdFactory = new h4.n_2(this.serviceComponent.v, 27);
        this.sessionIdProvider = (Object) sessionIdFactory instanceof is1 ? sessionIdFactory : new is1(sessionIdFactory);
        this.requestProvider = new zn0(commonFactory, this.serviceComponent.o, signalSource, this.serviceComponent.x, this.contextProvider, this.idProvider, this.sessionIdProvider, this.serviceComponent.v, 1);
        this.responseProvider = new h10(commonFactory, this.executorProvider, 21);
        this.extraConfigProvider = ks1.c(extraConfigValue);
        this.extraConfig = new y80(this.extraConfigProvider, 22);
        this.signingProvider = new h70(this.clockProvider, this.defaultFlagsProvider, 27);
        this.credentialsProvider = new kn(commonFactory, this.serviceComponent.J, this.idProvider, signalSource, 26);
        this.headerProvider = new h10(commonFactory, this.serviceComponent.O, 20);
        this.httpProvider = new od0(commonFactory, this.serviceComponent.o, signalSource, this.contextProvider, this.idProvider, this.serviceComponent.R, 4);
        this.cacheStoreProvider = new h70(commonFactory, this.idProvider, 25);
        this.fileProvider = new kn(this.executorProvider, this.serviceComponent.d0, this.serviceComponent.o, commonFactory, 25);
        this.storageProvider = new pq0(commonFactory, this.idProvider, this.serviceComponent.c0, 8);
        this.cleanupProvider = new h4.n_2(this.executorProvider, 29);
        // Collects 34 providers, matching the initial capacity: 32 built in this class plus the
        // parent's h0 and k0 at fixed positions. The second list stays empty, and the order is
        // kept as added.
        List services = new ArrayList<>(34);
        List serviceCollections = Collections.emptyList();
        services.add(this.encodedSignalProvider);
        services.add(this.deviceSignalProvider);
        services.add(this.appSignalProvider);
        services.add(this.signalSourceProvider);
        services.add(this.eventProvider);
        services.add(this.eventSinkProvider);
        services.add(this.metricsSink);
        services.add(this.idHolderProvider);
        services.add(this.uuidHolder);
        services.add(this.contextBinder);
        services.add(this.configHolder);
        services.add(this.reporterProvider);
        services.add(this.reporterFactory);
        services.add(this.sinkWrapper);
        services.add(this.dispatcherProvider);
        services.add(this.serviceComponent.h0);
        services.add(this.queueProvider);
        services.add(this.serviceComponent.k0);
        services.add(this.clockTickProvider);
        services.add(this.timerProvider);
        services.add(this.timeProvider);
        services.add(this.timeoutProvider);
        services.add(this.retryProvider);
        services.add(this.requestProvider);
        services.add(this.responseProvider);
        services.add(this.extraConfig);
        services.add(this.signingProvider);
        services.add(this.credentialsProvider);
        services.add(this.headerProvider);
        services.add(this.httpProvider);
        services.add(this.cacheStoreProvider);
        services.add(this.fileProvider);
        services.add(this.storageProvider);
        services.add(this.cleanupProvider);
        this.serviceList = new qs1(services, serviceCollections);
        factory = new l71(this.serviceComponent.G, 0);
        this.logProvider = factory instanceof is1 ? factory : new is1(factory);
        // appProvider takes the whole serviceList as one input, together with the parent's i and W
        // and logProvider.
        this.appProvider = new w01(this.serviceComponent.i, commonFactory, this.serviceList, this.logProvider, this.serviceComponent.W);
        // runtimeProvider gathers the pipeline, context, auth, thread, clock and app providers
        // plus the static rq0.a. It feeds taskRunnerProvider here and adLoaderProvider later.
        this.runtimeProvider = new td0(this.pipelineProvider, this.serviceComponent.j, this.contextHolder, this.authProvider, rq0.a, this.contextWrapperProvider, this.pipelineFactory, this.threadProvider, this.clockProvider, this.appProvider);
        this.resourceProvider = new rs0(this.executorProvider);
        this.resourceWrapper = new us0(this.resourceProvider, this.serviceComponent.r);
        this.taskRunnerProvider = new dt0(this.executorProvider, this.runtimeProvider, this.sessionStoreProvider, this.resourceWrapper, this.threadProvider);
        // taskProvider is wrapped again into taskWrapper, which goes into componentList;
        // cookieBidder later builds on taskProvider too.
        factory = new h10(this.taskRunnerProvider, this.threadProvider, 15);
        this.taskProvider = factory instanceof is1 ? factory : new is1(factory);
        factory = new h10(this.taskProvider, commonFactory, 14);
        this.taskWrapper = factory instanceof is1 ? factory : new is1(factory);
        // componentList takes five providers in its first list (workerSignal, settings, authority,
        // media, taskWrapper), matching capacity 5, and policySignalProvider and adsConfigSignal
        // in its second. b() reads componentProvider, which combines this list with adsConfig.
        List components = new ArrayList<>(5);
        List componentCollections = new ArrayList<>(2);
        components.add(this.workerSignalProvider);
        components.add(this.settingsProvider);
        components.add(this.authorityProvider);
        componentCollections.add(this.policySignalProvider);
        componentCollections.add(this.adsConfigSignal);
        components.add(this.mediaProvider);
        components.add(this.taskWrapper);
        this.componentList = new qs1(components, componentCollections);
        factory = new ka0(adsConfig, this.componentList);
        this.componentProvider = factory instanceof is1 ? factory : new is1(factory);
        this.webViewProvider = new cr0(this.serviceComponent.R, this.executorProvider, this.serviceComponent.j, this.idProvider, commonFactory, signalSource, this.logProvider, this.tokenProvider);
        this.measurementProvider = new y80(this.serviceComponent.m0, 3);
        // A one-entry string-keyed map; together with the eight-entry settings map below it makes
        // up settingsComponent (m90).
        LinkedHashMap measurementSettings = new LinkedHashMap<>(e.d_2.l(1));
        measurementSettings.put("setAppMeasurementNPA", this.measurementProvider);
        this.measurementMap = new ms1(measurementSettings);
        this.cookieProvider = new h4.n_2(this.contextProvider, 6);
        this.renderProvider = new y80(this.serviceComponent.l0, 2);
        factory = new h4.n_2(this.threadProvider, 2);
        this.optedOutProvider = factory instanceof is1 ? factory : new is1(factory);
        this.optedOutVerticalProvider = new h4.n_2(this.threadProvider, 3);
        this.consentProvider = new y80(this.executorProvider, 1);
        this.gestureProvider = new h4.n_2(this.serviceComponent.O, 4);
        this.testModeProvider = new h4.n_2(this.serviceComponent.O, 7);
        this.violationProvider = new h4.n_2(this.serviceComponent.O, 5);
        // The eight puts match the count given to e.d_2.l, and insertion order is kept.
        // optedOutProvider is the only one of these eight providers that is is1-wrapped.
        LinkedHashMap settings = new LinkedHashMap<>(e.d_2.l(8));
        settings.put("setCookie", this.cookieProvider);
        settings.put("setRenderInBrowser", this.renderProvider);
        settings.put("contentUrlOptedOutSetting", this.optedOutProvider);
        settings.put("contentVerticalOptedOutSetting", this.optedOutVerticalProvider);
        settings.put("setAppMeasurementConsentConfig", this.consentProvider);
        settings.put("setInspectorGesture", this.gestureProvider);
        settings.put("setTestMode", this.testModeProvider);
        settings.put("setPolicyViolations", this.violationProvider);
        this.settingsMap = new ms1(settings);
        this.settingsComponent = new m90(this.measurementMap, this.settingsMap);
        // consentHolder and consentConfig feed adapterFactory; consentConfig also reaches
        // adRendererProvider and adLoaderProvider directly.
        this.consentHolder = new pv0(this.serviceComponent.n0, this.serviceComponent.u, this.serviceComponent.W, this.serviceComponent.p);
        s70 consentDefaults = xt0.a;
        this.consentConfig = (Object) consentDefaults instanceof is1 ? consentDefaults : new is1(consentDefaults);
        rb0 adapterSource = new rb0(adsConfig, this.serviceComponent.s, this.consentHolder, this.consentConfig, this.serviceComponent.V);
        this.adapterFactory = (Object) adapterSource instanceof is1 ? adapterSource : new is1(adapterSource);
        this.adapterIdProvider = new zd0(idModule);
        // mediatorProvider takes adapterFactory, encoderBinder, contextProvider and
        // adapterIdProvider, plus four parent providers: j, z, s and S.
        factory = new zn0(this.adapterFactory, this.serviceComponent.j, this.encoderBinder, this.serviceComponent.z, this.contextProvider, this.adapterIdProvider, this.serviceComponent.s, this.serviceComponent.S, 3);
        this.mediatorProvider = factory instanceof is1 ? factory : new is1(factory);
        // selfProvider wraps this instance so that renderer providers can reach the component that
        // owns them: injectorProvider, rendererLoader, firstPartyProvider, customTabsProvider and
        // customTabsRenderer all receive it.
        this.selfProvider = ks1.b(this.self);
        this.injectorProvider = new xu0(this.contextProvider, this.selfProvider);
        this.injectorWrapper = new gw0(this.sessionIdProvider);
        this.rtbProvider = new kn(this.pipelineProvider, this.serviceComponent.f0, this.injectorProvider, this.injectorWrapper, 7);
        this.rendererLoader = new kn(this.contextProvider, this.serviceComponent.j, this.selfProvider, commonFactory, 17);
        this.thirdPartyProvider = new lw0(this.pipelineProvider, this.serviceComponent.f0, this.serviceComponent.p0, this.rendererLoader);
        kn firstPartyFactory = new kn(this.executorProvider, this.serviceComponent.o, this.serviceComponent.o0, this.logProvider, 0);
        this.firstPartyHolder = (Object) firstPartyFactory instanceof is1 ? firstPartyFactory : new is1(firstPartyFactory);
        this.recorderProvider = new y80(this.serviceComponent.w0, 5);
        p70 sdkSource = z80.a();
        // sdkSource comes from z80.a(). The zn0 call mixes fields of this class with the parent's
        // static accessors O, Z and I, and is1.c wraps the result.
        this.sdkProvider = is1.c(new zn0(sdkSource, this.contextProvider, ServiceComponent.O(this.serviceComponent), this.firstPartyHolder, ServiceComponent.Z(this.serviceComponent), ServiceComponent.I(this.serviceComponent), this.sessionProvider, this.recorderProvider, 0));
        this.firstPartyProvider = new en0(this.contextProvider, ServiceComponent.Z(this.serviceComponent), this.idProvider, ServiceComponent.C(this.serviceComponent), this.selfProvider, this.sdkProvider, ds.a, 4);
        // customProvider and recursiveFactory are the only places where rendererModule is read.
        this.customProvider = new tw0(rendererModule);
        this.customTabsProvider = new yw0(this.contextProvider, this.selfProvider);
        this.customRendererProvider = new kn(this.pipelineProvider, ServiceComponent.Q(this.serviceComponent), this.customProvider, this.customTabsProvider, 20);
        this.customTabsRenderer = new kn(this.contextProvider, ServiceComponent.C(this.serviceComponent), this.selfProvider, ServiceComponent.T(this.serviceComponent), 16);
        this.recursiveProvider = new be0(idModule);
        this.recursiveFactory = new uw0(rendererModule);
        this.recursiveBinder = new ph0(adsConfig);
        this.recursiveRenderer = new kn(ServiceComponent.B(this.serviceComponent), this.recursiveProvider, this.recursiveFactory, this.recursiveBinder, 19);
        // Six renderers keyed by string, matching ms1.b(6). f() finishes the map, and
        // rendererMapHolder wraps it for adRendererProvider.
        ls rendererMap = ms1.b(6);
        rendererMap.e("RtbRendererInterstitial", this.rtbProvider);
        rendererMap.e("ThirdPartyRenderer", this.thirdPartyProvider);
        rendererMap.e("FirstPartyRenderer", this.firstPartyProvider);
        rendererMap.e("CustomRenderer", this.customRendererProvider);
        rendererMap.e("CustomTabsRenderer", this.customTabsRenderer);
        rendererMap.e("RecursiveRenderer", this.recursiveRenderer);
        this.rendererMapProvider = rendererMap.f();
        this.rendererMapHolder = is1.c(new h4.n_2(this.rendererMapProvider, 10));
        // adRendererProvider joins the adapters, componentProvider, mediatorProvider and the
        // renderer map with executor, pipeline, consent and log inputs; adLoaderProvider receives
        // it.
        this.adRendererProvider = new sv0(this.executorProvider, this.pipelineProvider, this.adapterFactory, this.componentProvider, this.mediatorProvider, ServiceComponent.b0(this.serviceComponent), this.rendererMapHolder, commonFactory, ServiceComponent.V(this.serviceComponent), this.consentConfig, this.logProvider);
        this.inlineProvider = new hd0(requestModule, this.encoderWrapper, 1);
        this.bundleProvider = is1.c(new h70(this.storeProvider, commonFactory, 14));
        // The two arguments to qs1.b match the number of i and c calls that follow: two i calls,
        // for inlineProvider and bundleProvider, and no c calls.
        com.google.android.gms.internal.ads.v2_2 interceptorBuilder = qs1.b(2, 0);
        interceptorBuilder.i(this.inlineProvider);
        interceptorBuilder.i(this.bundleProvider);
        this.interceptorSet = interceptorBuilder.j();
        this.interceptorSetProvider = is1.c(new h4.n_2(this.interceptorSet, 17));
        // nullProvider is built by passing null to ks1.c and fills a fixed argument slot of
        // adLoaderProvider.
        this.nullProvider = ks1.c(null);
        this.storeHolder = new kr0(ServiceComponent.L(this.serviceComponent));
        // networkProvider reads the parent through the static accessors L, C, X, P, J and M,
        // together with the static u70.a and r70.a; both networkWrapper and hostResolver receive
        // it.
        this.networkProvider = new h4.b_2(ServiceComponent.L(this.serviceComponent), ServiceComponent.C(this.serviceComponent), commonFactory, u70.a, ServiceComponent.X(this.serviceComponent), ServiceComponent.P(this.serviceComponent), ServiceComponent.J(this.serviceComponent), r70.a, ServiceComponent.M(this.serviceComponent), 2);
        this.networkWrapper = new vr0(commonFactory, this.storeHolder, this.networkProvider);
        this.hostProvider = new uq0(this.contextProvider);
        this.hostResolver = new nq0(b61.a, commonFactory, this.hostProvider, this.networkProvider);
        this.backendProvider = new en0(this.executorProvider, this.idProvider, this.hostResolver, commonFactory, ServiceComponent.V(this.serviceComponent), this.sessionStoreProvider, this.logProvider, 1);
        // A set builder sized by ps1.b(1), matching its single element, backendProvider.
        os backendBuilder = ps1.b(1);
        backendBuilder.e(this.backendProvider);
        this.backendSet = backendBuilder.f();
        this.prebidProvider = new gd0(requestModule, this.encoderWrapper, 1);
        this.prebidSink = is1.c(new dd0(this.storeProvider, commonFactory, 16));
        this.bidderProvider = is1.c(new od0(this.executorProvider, this.idProvider, ServiceComponent.Z(this.serviceComponent), this.threadProvider, ServiceComponent.A(this.serviceComponent), ServiceComponent.M(this.serviceComponent), 0));
        this.bidderWrapper = is1.c(new j70(bidderModule, this.bidderProvider));
        this.bidderFactory = is1.c(new h4.f_2(this.keyProvider, commonFactory, this.cryptoProvider, 25));
        this.adCacheProvider = new hp0(policyModule, this.policyProvider, commonFactory, 4);
        this.adCacheKey = new nh0(adsConfig, 7);
        this.adCacheBinder = new h70(this.adapterProvider, commonFactory, 18);
        this.adCacheWrapper = new mr0(this.executorProvider, ServiceComponent.W(this.serviceComponent));
        this.adCacheSink = is1.c(new dd0(this.adCacheWrapper, commonFactory, 21));
        // qs1.b(6, 2) matches six i calls (prebidProvider, prebidSink, bidderWrapper,
        // bidderFactory, adCacheBinder, adCacheSink) and two c calls (adCacheProvider,
        // adCacheKey). The c calls sit in the middle, but each kind keeps its own order.
        com.google.android.gms.internal.ads.v2_2 eventBuilder = qs1.b(6, 2);
        eventBuilder.i(this.prebidProvider);
        eventBuilder.i(this.prebidSink);
        eventBuilder.i(this.bidderWrapper);
        eventBuilder.i(this.bidderFactory);
        eventBuilder.c(this.adCacheProvider);
        eventBuilder.c(this.adCacheKey);
        eventBuilder.i(this.adCacheBinder);
        eventBuilder.i(this.adCacheSink);
        this.eventSet = eventBuilder.j();
        this.eventSetHolder = new eg0(this.eventSet);
        // eventSetProvider combines backendSet with eventSetHolder, and from here it goes on to
        // adLoaderProvider.
        this.eventSetProvider = new or0(this.backendSet, commonFactory, this.eventSetHolder);
        // The end point of the graph: w80 takes twelve providers and a trailing integer, and is1.c
        // wraps it. a() returns what this provider yields.
        this.adLoaderProvider = is1.c(new w80(this.webViewProvider, this.idProvider, this.pipelineProvider, this.settingsComponent, this.adRendererProvider, this.interceptorSetProvider, this.nullProvider, this.networkWrapper, this.runtimeProvider, commonFactory, this.eventSetProvider, this.consentConfig, 1));
        // Each per-format group below draws on the same sources: policyModule through hp0,
        // adsConfig through nh0 and oh0, requestModule through gd0, hd0 and fd0 around
        // encoderWrapper, and storeProvider or keyProvider with cryptoProvider for the is1.c
        // entries.
        this.bannerSignal = new hp0(policyModule, this.policyProvider, commonFactory, 2);
        this.bannerKey = new nh0(adsConfig, 0);
        this.bannerPrebid = new gd0(requestModule, this.encoderWrapper, 0);
        this.interstitialSignal = new hp0(policyModule, this.policyProvider, commonFactory, 0);
        this.interstitialKey = new nh0(adsConfig, 4);
        // interstitialBidder wraps the static di0.a, and interstitialCodec wraps
        // interstitialBidder in turn.
        this.interstitialBidder = is1.c(di0.a);
        this.interstitialCodec = new h4.n_2(this.interstitialBidder, 21);
        this.rewardedInline = new hd0(requestModule, this.encoderWrapper, 0);
        this.rewardedBidder = is1.c(new dd0(this.storeProvider, commonFactory, 15));
        this.rewardedSignal = new hp0(policyModule, this.policyProvider, commonFactory, 7);
        this.rewardedKey = new oh0(adsConfig, 3);
        this.nativeKey = new oh0(adsConfig, 6);
        this.nativeProvider = new fd0(requestModule, this.encoderWrapper, 0);
        this.nativeBidder = is1.c(new h70(this.storeProvider, commonFactory, 13));
        this.nativeSignal = new hp0(policyModule, this.policyProvider, commonFactory, 6);
        this.nativeBinder = new nh0(adsConfig, 2);
        this.displayKey = new nh0(adsConfig, 9);
        this.displayBinder = new nh0(adsConfig, 8);
        this.displayProvider = is1.c(new fd0(requestModule, this.encoderWrapper, 1));
        this.viewabilityProvider = is1.c(new h10(this.storeProvider, commonFactory, 8));
        this.viewabilityFactory = is1.c(new h4.f_2(this.keyProvider, commonFactory, this.cryptoProvider, 27));
        this.viewabilitySignal = new hp0(policyModule, this.policyProvider, commonFactory, 3);
        this.viewabilityKey = new oh0(adsConfig, 4);
        this.cookieKey = new oh0(adsConfig, 0);
        // cookieBidder is the only provider from here on that builds on taskProvider instead of
        // storeProvider.
        this.cookieBidder = is1.c(new dd0(this.taskProvider, commonFactory, 23));
        this.cookieSignal = new hp0(policyModule, this.policyProvider, commonFactory, 5);
        this.cookieBinder = new oh0(adsConfig, 7);
        // qs1.b(0, 2) matches no i calls and two c calls: cookieSignal first, then cookieBinder.
        com.google.android.gms.internal.ads.v2_2 cookieBuilder = qs1.b(0, 2);
        cookieBuilder.c(this.cookieSignal);
        cookieBuilder.c(this.cookieBinder);
        this.cookieSet = cookieBuilder.j();
        this.cookieSetProvider = is1.c(new h4.n_2(this.cookieSet, 16));
        this.sdkKey = new nh0(adsConfig, 1);
        this.sdkBinder = new sh0(adsConfig);
        this.sdkHolder = new nh0(adsConfig, 3);
        this.sdkSignal = new oh0(adsConfig, 5);
        // qs1.b(0, 1) matches the single c call for sdkSignal; sdkSetProvider wraps the finished
        // set with y80.
        com.google.android.gms.internal.ads.v2_2 sdkBuilder = qs1.b(0, 1);
        sdkBuilder.c(this.sdkSignal);
        this.sdkSet = sdkBuilder.j();
        this.sdkSetProvider = is1.c(new y80(this.sdkSet, 9));
        // The last two providers take only adsConfig and a trailing integer, so they depend on
        // nothing else built in this class.
        this.adKey = new oh0(adsConfig, 8);
        this.adBinder = new oh0(adsConfig, 1);
    }

    /**
     * Returns whatever adLoaderProvider.a() yields, cast to ed0; a value of any other type throws
     * ClassCastException here.
     */
    @Override
    public final ed0 a() {
        return (ed0) this.adLoaderProvider.a();
    }

    /**
     * Reads componentProvider, built from adsConfig and componentList, and casts the value to ie0.
     */
    @Override
    public final ie0 b() {
        return (ie0) this.componentProvider.a();
    }

    /**
     * Creates a new AdsComponent2 on every call and never caches it, giving it the shared
     * serviceComponent and this instance along with the two configs passed in.
     */
    @Override
    public final aj0 c(com.google.android.gms.internal.ads.z0_2 requestConfig, cj0 adConfig) {
        return new AdsComponent2(this.serviceComponent, this.self, requestConfig, adConfig);
    }
}
