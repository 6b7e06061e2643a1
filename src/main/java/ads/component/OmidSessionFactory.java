/*
 * Builds, entirely in its constructor, a fixed graph of Provider objects from an AppModule, a
 * RequestModule, an event object, a Timer and a Scheduler, and keeps the graph's nodes in public
 * final fields. Later nodes take earlier ones as constructor arguments, so the statements must
 * stay in dependency order. Many nodes are wrapped in MemoizedProvider, and ProviderChain nodes
 * merge providers supplied by the RequestModule with locally built ones. A DelegateProvider is
 * handed out before it has a target and is bound near the end to the root assembly; loaderHandle
 * reads through it.
 */
package ads.component;

import ads.providers.FilterProvider;
import ads.providers.TimerValueProvider;
import ads.providers.ViewProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OmidSessionFactory extends AdComponentBase {
    public final AppModule appComponent;
    public final RequestModule moduleComponent;
    /**
     * A single instance made in the constructor and passed to contextHolder, wrapSource and
     * guardedFacade, so those three providers share the same object.
     */
    public final com.google.android.gms.internal.ads.k1_2 factoryGuard;
    public final Timer timer;
    public final Scheduler scheduler;

    public final Provider baseFactory;
    public final Provider eventContext;
    public final Provider schedulerSource;
    public final Provider eventQueue;
    public final Provider requestFactory;
    public final Provider requestAdapter;
    public final Provider sessionLoader;
    public final Provider sessionSource;
    public final Provider sessionFilter;
    public final Provider bundleCombiner;
    public final Provider tokenValidator;
    public final Provider contextFilter;
    public final Provider contextHolder;
    public final Provider holderChain;
    public final Provider stateSource;
    public final Provider policyProvider;
    public final Provider timeoutPolicy;
    public final Provider eventData;
    public final Provider eventInfo;
    public final Provider eventComposite;
    public final Provider timerSource;
    public final Provider timerValue;
    public final Provider adSessionCore;
    public final Provider coreListener;
    public final Provider verifierStream;
    public final Provider eventFacade;
    public final Provider sessionBuilder;
    public final Provider partnerBuilder;
    public final Provider resourceLoader;
    public final Provider policyLink;
    public final Provider coreJoin;
    public final Provider resourceChain;
    public final Provider resourceView;
    public final Provider bundleFilter;
    public final Provider builderFilter;
    public final Provider policyRelay;
    public final Provider mediaStore;
    public final Provider stateMachine;
    public final Provider stateLink;
    public final Provider queueFilter;
    public final Provider queuePair;
    public final Provider queueRouter;
    public final Provider queueSink;
    public final Provider webViewHolder;
    public final Provider webViewSource;
    public final Provider webViewAdapter;
    public final Provider messageStream;
    public final Provider messagePump;
    public final Provider adSessionInfo;
    public final Provider sessionStateProvider;
    public final Provider adSessionWrap;
    public final Provider bridgeBinder;
    public final Provider wrapStream;
    public final Provider wrapProvider;
    public final Provider finishHandler;
    public final Provider wrapSource;
    public final Provider coreRelay;
    public final Provider finishSource;
    public final Provider finishGate;
    public final Provider facadeView;
    public final Provider guardedFacade;
    public final Provider policyPair;
    public final Provider componentFactory;
    public final Provider componentProvider;
    public final Provider pendingChain;
    public final Provider pendingWrap;
    public final Provider builderRelay;
    public final Provider relayChain;
    public final Provider relayFactory;
    public final Provider policyBridge;
    public final Provider coreLink;
    public final Provider bridgeChain;
    public final Provider bridgeSet;
    public final Provider builderGate;
    public final Provider gateChain;
    public final Provider gateComposite;
    public final Provider listStream;
    public final Provider statusProvider;
    public final Provider statusChain;
    public final Provider statusFacade;
    public final Provider collector;
    public final Provider errorProvider;
    public final Provider errorFactory;
    public final Provider bundleRelay;
    public final Provider errorHandler;
    public final Provider errorWrapper;
    public final Provider hub;
    public final Provider loggerFactory;
    public final Provider configPair;
    public final Provider sessionContext;
    public final Provider contextWrapper;
    public final Provider contextPair;
    public final Provider contextSource;
    public final Provider contextLookup;
    public final Provider contextFactory;
    /**
     * Given to the five callback providers before it has a target; the constructor binds it after
     * building the root assembly, and loaderHandle returns its value.
     */
    public final Provider pendingCallback;
    public final Provider callbackSrc;
    public final Provider callbackRelay;
    public final Provider callbackProvider;
    public final Provider callbackHolder;
    public final Provider callbackChain;
    public final Provider timerContext;
    public final Provider viewAssembly;
    public final Provider contextJoin;
    public final Provider contextFilterRelay;
    public final Provider viewAggregate;

    /**
     * Each statement reads fields assigned above it; a final field read through this before its
     * assignment is still null, so moving a statement earlier would pass null into a provider's
     * constructor.
     */
    public OmidSessionFactory(AppModule appModule, RequestModule requestModule,
            com.google.android.gms.internal.ads.z0_2 event, Timer timer, Scheduler scheduler) {
        this.appComponent = appModule;
        this.moduleComponent = requestModule;
        this.factoryGuard = new com.google.android.gms.internal.ads.k1_2(2);
        this.timer = timer;
        this.scheduler = scheduler;
        Provider created = new FactoryProvider(appModule.baseProvider, 4);
        // The instanceof test wraps the new provider in MemoizedProvider only if it is not one
        // already; the same guard is repeated for every wrapped node below, so no node gets a
        // second wrapper.
        this.baseFactory = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        // The event and the scheduler are adapted into providers that stay unwrapped; eventContext
        // in particular is passed into a large share of the later nodes.
        this.eventContext = new ContextProviderB(event);
        this.schedulerSource = new SchedulerProvider(scheduler);
        created = new PairedProvider(this.eventContext, this.schedulerSource, 10);
        this.eventQueue = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // requestFactory links the scheduler to eventQueue and is reused by webViewSource,
        // contextFactory and the root assembly.
        this.requestFactory = new SchedulerLinkProvider(scheduler, this.eventQueue);
        // The first of two SchedulerIndexedProvider instances; the other, built later over
        // webViewSource, carries a different trailing number.
        created = new SchedulerIndexedProvider(scheduler, this.requestFactory, 0);
        this.requestAdapter = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        // Singleton reused for sessionLoader here and again for configPair.
        DefaultDependencyProvider defaults = DefaultDependencies.INSTANCE;
        created = new ChainedProvider(this.eventContext, appModule.configProvider, this.requestAdapter, defaults, 1);
        this.sessionLoader = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new LinkedProvider(requestModule.requestProvider, this.sessionLoader, 3);
        this.sessionSource = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(this.sessionLoader, this.baseFactory, AuxiliaryDependencies.INSTANCE, 3);
        this.sessionFilter = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new CompositeProvider(this.baseFactory, this.sessionSource, appModule.contextProvider,
                this.sessionFilter, appModule.resultStream, 1);
        this.bundleCombiner = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // The CommonDependencies singleton, passed into many of the providers below, so they all
        // receive the same instance.
        CommonDependencyProvider common = CommonDependencies.INSTANCE;
        created = new FilterProvider(this.bundleCombiner, common, this.requestAdapter, 5);
        this.tokenValidator = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(requestModule.inputProvider, this.eventContext, appModule.filterSource, 17);
        this.contextFilter = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // Combines the shared factoryGuard with contextFilter; wrapSource later builds a
        // GuardLinkProvider from this same pair.
        created = new GuardedProvider(this.factoryGuard, this.contextFilter, 1);
        this.contextHolder = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // Each ArrayList's capacity equals the number of entries it ends up with, here one element
        // and three sets; the later chains follow the same rule, e.g. seven message elements and
        // three message sets.
        ArrayList holderElements = new ArrayList<>(1);
        ArrayList holderSets = new ArrayList<>(3);
        // Order within each list follows add order: the two RequestModule sources come first, then
        // the locally built tokenValidator.
        holderSets.add(requestModule.holderSetSource);
        holderSets.add(requestModule.holderSetExtras);
        holderSets.add(this.tokenValidator);
        holderElements.add(this.contextHolder);
        // The chain itself stays unwrapped; only the FactoryProvider built over it is wrapped, as
        // stateSource, which the collector consumes.
        this.holderChain = new ProviderChain(holderElements, holderSets);
        created = new FactoryProvider(this.holderChain, 7);
        this.stateSource = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = PolicyDefaults.INSTANCE;
        // policyProvider is the base of timeoutPolicy, policyLink, policyRelay, mediaStore,
        // wrapStream, policyPair and policyBridge, each combined with appComponent.contextProvider
        // through a different class or trailing number, so each is a separate instance; the
        // collector also takes it directly.
        this.policyProvider = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new JoinedProvider(this.policyProvider, appModule.contextProvider, 3);
        this.timeoutPolicy = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        // Two more unwrapped adapters over the same event object as eventContext.
        this.eventData = new EventDataProvider(event);
        this.eventInfo = new EventInfoProvider(event);
        created = new CompositeProvider(appModule.stateProvider, appModule.adSessionProvider, this.eventContext,
                this.eventInfo, requestModule.settingsProvider, 13);
        this.eventComposite = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // Two unwrapped adapters over the Timer; webViewHolder and timerContext, built later, are
        // two more.
        this.timerSource = new TimerSourceProvider(timer);
        this.timerValue = new TimerValueProvider(timer);
        // Takes fourteen inputs from both modules plus the event, timer and common providers.
        // coreListener, coreJoin, queueSink, coreRelay and coreLink are each built over it
        // together with common, and each feeds a different chain.
        created = new CoreAssemblyProvider(requestModule.requestProvider, common, appModule.contextProvider,
                appModule.workerProvider, this.eventData, this.eventContext, requestModule.metadataProvider,
                this.eventComposite, this.timerSource, this.timerValue, appModule.storeProvider,
                requestModule.formatProvider, appModule.cacheProvider, requestModule.settingsProvider);
        this.adSessionCore = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.coreListener = new PairedProvider(this.adSessionCore, common, 2);
        // Element order in the chain is the module's verifierElement, then timeoutPolicy, then
        // coreListener; the sets are the primary and extra module sets.
        ArrayList verifierElements = new ArrayList<>(3);
        ArrayList verifierSets = new ArrayList<>(2);
        verifierElements.add(this.moduleComponent.verifierElement);
        verifierSets.add(this.moduleComponent.verifierSetPrimary);
        verifierSets.add(this.moduleComponent.verifierSetExtras);
        verifierElements.add(this.timeoutPolicy);
        verifierElements.add(this.coreListener);
        this.verifierStream = new ProviderChain(verifierElements, verifierSets);
        // eventFacade feeds facadeView, and through it guardedFacade and componentProvider, and it
        // is passed to viewAssembly and viewAggregate.
        created = new ViewProvider(this.verifierStream, 13);
        this.eventFacade = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // sessionBuilder and partnerBuilder draw on the same request, session, event and state
        // sources. Four FilterProvider instances combine the two with common using trailing
        // numbers 12 to 15, giving builderGate, builderRelay, resourceLoader and builderFilter as
        // separate objects.
        created = new AggregateProvider(this.moduleComponent.requestProvider, this.appComponent.sessionSourceProvider,
                this.appComponent.policyProvider, this.eventData, this.eventContext,
                this.appComponent.stateProvider, 2);
        this.sessionBuilder = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new AssemblyProvider(this.moduleComponent.requestProvider, this.appComponent.sessionSourceProvider,
                this.eventData, this.eventContext, this.appComponent.stateProvider,
                this.appComponent.partnerProvider, this.moduleComponent.localeProvider, 2);
        this.partnerBuilder = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(this.sessionBuilder, common, this.partnerBuilder, 14);
        this.resourceLoader = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new LinkedProvider(this.policyProvider, this.appComponent.contextProvider, 7);
        this.policyLink = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.coreJoin = new JoinedProvider(this.adSessionCore, common, 1);
        // Five elements, the two from the module first and then resourceLoader, policyLink and
        // coreJoin, plus two module sets; resourceView is the wrapped ViewProvider over the chain.
        ArrayList resourceElements = new ArrayList<>(5);
        ArrayList resourceSets = new ArrayList<>(2);
        resourceElements.add(this.moduleComponent.resourceElement);
        resourceElements.add(this.moduleComponent.resourceExtraElement);
        resourceSets.add(this.moduleComponent.resourceSet);
        resourceSets.add(this.moduleComponent.resourceExtraSet);
        resourceElements.add(this.resourceLoader);
        resourceElements.add(this.policyLink);
        resourceElements.add(this.coreJoin);
        this.resourceChain = new ProviderChain(resourceElements, resourceSets);
        created = new ViewProvider(this.resourceChain, 12);
        this.resourceView = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // One of three FilterProvider siblings over bundleCombiner, common and requestAdapter,
        // with trailing numbers 4, 5 and 6. This one joins the message sets, tokenValidator joins
        // the holder sets and bundleRelay joins the error sets.
        created = new FilterProvider(this.bundleCombiner, common, this.requestAdapter, 4);
        this.bundleFilter = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(this.sessionBuilder, common, this.partnerBuilder, 15);
        this.builderFilter = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new LinkedProvider(this.policyProvider, this.appComponent.contextProvider, 8);
        this.policyRelay = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new JoinedProvider(this.policyProvider, this.appComponent.contextProvider, 5);
        this.mediaStore = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = StateDefaults.INSTANCE;
        // stateMachine feeds stateLink and is also passed directly to the root assembly.
        this.stateMachine = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.stateLink = new LinkedProvider(this.stateMachine, common, 10);
        // The queue chain holds mediaStore and stateLink with one module set. queuePair pairs it
        // with eventContext, and the unwrapped queueRouter pairs that with common before it joins
        // the message elements.
        ArrayList queueElements = new ArrayList<>(2);
        ArrayList queueSets = new ArrayList<>(1);
        queueSets.add(this.moduleComponent.queueSet);
        queueElements.add(this.mediaStore);
        queueElements.add(this.stateLink);
        this.queueFilter = new ProviderChain(queueElements, queueSets);
        created = new PairedProvider(this.queueFilter, this.eventContext, 7);
        this.queuePair = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.queueRouter = new PairedProvider(this.queuePair, common, 0);
        this.queueSink = new JoinedProvider(this.adSessionCore, common, 2);
        // Unwrapped and shared widely: webViewSource, the hub, contextSource, contextFactory, the
        // three callback filters, callbackHolder, callbackChain and the root assembly all receive
        // it.
        this.webViewHolder = new TimerLinkProvider(timer);
        created = new LinkedProvider(this.webViewHolder, this.requestFactory, 11);
        this.webViewSource = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.webViewAdapter = new SchedulerIndexedProvider(scheduler, this.webViewSource, 1);
        // Gathers seven elements and three sets from the request, builder, policy, queue, core and
        // web-view branches; messagePump, the FactoryProvider over this chain, goes to the hub.
        ArrayList messageElements = new ArrayList<>(7);
        ArrayList messageSets = new ArrayList<>(3);
        messageElements.add(this.moduleComponent.messageElement);
        messageElements.add(this.moduleComponent.messageExtraElement);
        messageSets.add(this.moduleComponent.messageSet);
        messageSets.add(this.moduleComponent.messageExtraSet);
        messageSets.add(this.bundleFilter);
        messageElements.add(this.builderFilter);
        messageElements.add(this.policyRelay);
        messageElements.add(this.queueRouter);
        messageElements.add(this.queueSink);
        messageElements.add(this.webViewAdapter);
        this.messageStream = new ProviderChain(messageElements, messageSets);
        created = new FactoryProvider(this.messageStream, 6);
        this.messagePump = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // adSessionInfo pairs eventContext with the app's adSessionProvider; the unwrapped
        // sessionStateProvider adds common and becomes the single element of adSessionWrap.
        created = new PairedProvider(this.eventContext, this.appComponent.adSessionProvider, 8);
        this.adSessionInfo = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.sessionStateProvider = new LinkedProvider(this.adSessionInfo, common, 5);
        ArrayList sessionWrapElements = new ArrayList<>(1);
        ArrayList sessionWrapSets = new ArrayList<>(1);
        sessionWrapSets.add(this.moduleComponent.sessionWrapSet);
        sessionWrapElements.add(this.sessionStateProvider);
        this.adSessionWrap = new ProviderChain(sessionWrapElements, sessionWrapSets);
        created = new FactoryProvider(this.adSessionWrap, 12);
        this.bridgeBinder = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new PairedProvider(this.policyProvider, this.appComponent.contextProvider, 6);
        // wrapStream flows through the wrapProvider chain into finishHandler, which both the hub
        // and viewAggregate take.
        this.wrapStream = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        ArrayList wrapElements = new ArrayList<>(1);
        ArrayList wrapSets = new ArrayList<>(1);
        wrapSets.add(this.moduleComponent.wrapSet);
        wrapElements.add(this.wrapStream);
        this.wrapProvider = new ProviderChain(wrapElements, wrapSets);
        created = new ViewProvider(this.wrapProvider, 19);
        this.finishHandler = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new GuardLinkProvider(this.factoryGuard, this.contextFilter);
        this.wrapSource = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.coreRelay = new PairedProvider(this.adSessionCore, common, 3);
        // Six elements, four from the module followed by wrapSource and coreRelay, plus three
        // module sets; finishGate, the wrapped FactoryProvider over it, goes to the collector.
        ArrayList finishElements = new ArrayList<>(6);
        ArrayList finishSets = new ArrayList<>(3);
        finishElements.add(this.moduleComponent.finishElement);
        finishElements.add(this.moduleComponent.finishExtraElement);
        finishElements.add(this.moduleComponent.finishLateElement);
        finishSets.add(this.moduleComponent.finishSet);
        finishSets.add(this.moduleComponent.finishExtraSet);
        finishSets.add(this.moduleComponent.finishLateSet);
        finishElements.add(this.moduleComponent.finishFinalElement);
        finishElements.add(this.wrapSource);
        finishElements.add(this.coreRelay);
        this.finishSource = new ProviderChain(finishElements, finishSets);
        created = new FactoryProvider(this.finishSource, 8);
        this.finishGate = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new ViewProvider(this.eventFacade, 11);
        this.facadeView = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // The second GuardedProvider on factoryGuard; it differs from contextHolder's by its inner
        // provider and trailing number.
        this.guardedFacade = new GuardedProvider(this.factoryGuard, this.facadeView, 0);
        created = new PairedProvider(this.policyProvider, this.appComponent.contextProvider, 5);
        this.policyPair = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        ArrayList componentElements = new ArrayList<>(2);
        ArrayList componentSets = new ArrayList<>(1);
        componentSets.add(this.moduleComponent.componentSet);
        componentElements.add(this.guardedFacade);
        componentElements.add(this.policyPair);
        this.componentFactory = new ProviderChain(componentElements, componentSets);
        created = new FactoryProvider(this.componentFactory, 10);
        this.componentProvider = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // An empty immutable element list with one module set, so this chain carries only set
        // entries.
        List pendingElements = Collections.emptyList();
        ArrayList pendingSets = new ArrayList<>(1);
        pendingSets.add(this.moduleComponent.pendingSet);
        this.pendingChain = new ProviderChain(pendingElements, pendingSets);
        created = new ChainWrapProvider(this.pendingChain);
        this.pendingWrap = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(this.sessionBuilder, common, this.partnerBuilder, 13);
        this.builderRelay = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        ArrayList relayElements = new ArrayList<>(1);
        // The reverse shape: one element and an empty immutable set list, as gateChain and
        // errorHandler also use below.
        List relaySets = Collections.emptyList();
        relayElements.add(this.builderRelay);
        this.relayChain = new ProviderChain(relayElements, relaySets);
        created = new FactoryProvider(this.relayChain, 11);
        this.relayFactory = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new PairedProvider(this.policyProvider, this.appComponent.contextProvider, 4);
        this.policyBridge = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.coreLink = new LinkedProvider(this.adSessionCore, common, 6);
        // bridgeChain pairs policyBridge and coreLink with a module set. bridgeSet and gateChain
        // then meet, with common and the app's workerProvider, in gateComposite.
        ArrayList bridgeElements = new ArrayList<>(2);
        ArrayList bridgeSets = new ArrayList<>(1);
        bridgeSets.add(this.moduleComponent.bridgeElementSet);
        bridgeElements.add(this.policyBridge);
        bridgeElements.add(this.coreLink);
        this.bridgeChain = new ProviderChain(bridgeElements, bridgeSets);
        this.bridgeSet = new ChainSetProvider(this.bridgeChain);
        created = new FilterProvider(this.sessionBuilder, common, this.partnerBuilder, 12);
        this.builderGate = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        ArrayList gateElements = new ArrayList<>(1);
        List gateSets = Collections.emptyList();
        gateElements.add(this.builderGate);
        this.gateChain = new ProviderChain(gateElements, gateSets);
        created = new ChainedProvider(this.bridgeSet, this.gateChain, common, this.appComponent.workerProvider, 6);
        this.gateComposite = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // A fourth adapter over the event; statusProvider joins it with eventContext, eventInfo
        // and the module's statusSource.
        this.listStream = new EventDetailProvider(event);
        this.statusProvider = new QuadProvider(this.eventContext, this.listStream, this.moduleComponent.statusSource,
                this.eventInfo);
        ArrayList statusElements = new ArrayList<>(1);
        ArrayList statusSets = new ArrayList<>(1);
        statusSets.add(this.moduleComponent.statusSet);
        statusElements.add(this.moduleComponent.statusElement);
        this.statusChain = new ProviderChain(statusElements, statusSets);
        this.statusFacade = new ChainListProvider(this.statusChain);
        // The collector gathers the event, stateSource, finishGate, status and policy branches
        // into eight inputs and is the first input of the root assembly.
        this.collector = new CollectorProvider(this.eventData, this.eventContext, this.stateSource, this.finishGate,
                this.moduleComponent.collectorSource, this.statusProvider, this.policyProvider, this.statusFacade);
        // errorProvider, an unwrapped scheduler adapter, is used by errorFactory, the hub,
        // contextWrapper and contextPair.
        this.errorProvider = new SchedulerStateProvider(scheduler);
        created = new PairedProvider(this.errorProvider, this.appComponent.resultStream, 11);
        this.errorFactory = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new FilterProvider(this.bundleCombiner, common, this.requestAdapter, 6);
        this.bundleRelay = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        List errorElements = Collections.emptyList();
        ArrayList errorSets = new ArrayList<>(2);
        errorSets.add(this.moduleComponent.errorSet);
        errorSets.add(this.bundleRelay);
        // No elements and two sets, the module's errorSet and bundleRelay; errorWrapper filters
        // the module's inputProvider through this chain and eventContext.
        this.errorHandler = new ProviderChain(errorElements, errorSets);
        created = new FilterProvider(this.moduleComponent.inputProvider, this.errorHandler, this.eventContext, 18);
        this.errorWrapper = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // The hub takes eighteen inputs, among them messagePump, resourceView and finishHandler,
        // so the message, resource and finish branches all end up here; loggerFactory then binds
        // the scheduler to it.
        created = new HubAssemblyProvider(this.moduleComponent.inputProvider, this.moduleComponent.outputProvider,
                this.schedulerSource, this.errorProvider, this.webViewHolder, this.appComponent.storeProvider,
                this.messagePump, this.resourceView, this.finishHandler, this.eventContext,
                this.appComponent.configProvider, this.moduleComponent.environmentProvider, this.bundleCombiner,
                this.errorFactory, this.appComponent.resultStream, this.errorWrapper,
                this.appComponent.adSessionProvider, this.moduleComponent.settingsProvider);
        this.hub = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.loggerFactory = new SchedulerBindingProvider(scheduler, this.hub);
        // configPair combines app config with the DefaultDependencies singleton; sessionContext
        // builds on it and is shared by contextWrapper and contextFilterRelay.
        created = new PairedProvider(this.appComponent.configProvider, defaults, 9);
        this.configPair = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new ChainedProvider(this.configPair, this.appComponent.contextProvider,
                this.moduleComponent.inputProvider, this.appComponent.resultStream, 8);
        this.sessionContext = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.contextWrapper = new ChainedProvider(this.moduleComponent.hostProvider, this.errorProvider,
                this.sessionContext, this.loggerFactory, 9);
        this.contextPair = new PairedProvider(this.moduleComponent.hostProvider, this.errorProvider, 12);
        // contextSource wraps webViewHolder, and its wrapped FactoryProvider, contextLookup, goes
        // to both contextFactory and the root assembly.
        this.contextSource = new LinkWrapperProvider(this.webViewHolder);
        created = new FactoryProvider(this.contextSource, 15);
        this.contextLookup = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // contextFactory merges nine inputs, including the wrapper, the pair and the lookup built
        // above, and is passed to callbackChain and the root assembly.
        this.contextFactory = new LoaderAssemblyProvider(this.moduleComponent.loaderProvider,
                this.moduleComponent.environmentProvider, this.requestFactory, this.webViewHolder,
                this.contextWrapper, this.contextPair, this.appComponent.contextProvider, common,
                this.contextLookup);
        // The five providers built next receive this DelegateProvider while it still has no
        // target.
        this.pendingCallback = new DelegateProvider();
        // Three separate instances over the same three inputs, told apart only by trailing numbers
        // 22, 21 and 23.
        created = new FilterProvider(this.listStream, this.pendingCallback, this.webViewHolder, 22);
        this.callbackSrc = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new FilterProvider(this.listStream, this.pendingCallback, this.webViewHolder, 21);
        this.callbackRelay = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new FilterProvider(this.listStream, this.pendingCallback, this.webViewHolder, 23);
        this.callbackProvider = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new LinkedProvider(this.pendingCallback, this.webViewHolder, 12);
        this.callbackHolder = created instanceof MemoizedProvider ? created : new MemoizedProvider(created);
        created = new ChainedProvider(this.moduleComponent.requestProvider, this.webViewHolder, this.contextFactory,
                this.pendingCallback, 10);
        this.callbackChain = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        this.timerContext = new TimerContextProvider(timer, this.moduleComponent.requestProvider,
                this.moduleComponent.environmentProvider);
        // The root assembly takes nineteen inputs, including all five callback providers, so it
        // reaches pendingCallback through them. It gets no field of its own; in this class it is
        // reachable only through pendingCallback and loaderHandle.
        created = new RootAssemblyProvider(this.collector, this.appComponent.contextProvider, this.webViewHolder,
                this.loggerFactory, this.contextFactory, this.requestFactory, this.moduleComponent.outputProvider,
                this.callbackSrc, this.callbackRelay, this.callbackProvider, this.callbackHolder,
                this.callbackChain, this.timerContext, this.appComponent.storeProvider,
                this.appComponent.configProvider, this.moduleComponent.requestProvider, this.contextLookup,
                this.stateMachine, this.appComponent.dispatchQueue);
        // The callback provider was created before its target; bind it now to break the cycle.
        DelegateProvider.setDelegate(this.pendingCallback,
                !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created);
        // viewAssembly and viewAggregate share their first five inputs; the assembly adds
        // eventContext and eventInfo, while the aggregate adds finishHandler.
        created = new AssemblyProvider(this.resourceView, this.eventFacade, this.moduleComponent.viewSource,
                this.componentProvider, this.moduleComponent.viewSettings, this.eventContext, this.eventInfo, 0);
        this.viewAssembly = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new JoinedProvider(this.moduleComponent.inputProvider, this.eventContext, 6);
        this.contextJoin = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        // Combines app context, sessionContext and contextJoin, which joins the module's
        // inputProvider with eventContext.
        created = new FilterProvider(this.appComponent.contextProvider, this.sessionContext, this.contextJoin, 20);
        this.contextFilterRelay = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
        created = new AggregateProvider(this.resourceView, this.eventFacade, this.moduleComponent.viewSource,
                this.componentProvider, this.moduleComponent.viewSettings, this.finishHandler, 1);
        this.viewAggregate = !(created instanceof MemoizedProvider) ? new MemoizedProvider(created) : created;
    }

    @Override
    public final AdEventSource eventSource() {
        throw null;
    }

    @Override
    public final AdTaskQueue taskQueue() {
        throw null;
    }

    @Override
    public final AdTaskRunner taskRunner() {
        throw null;
    }

    @Override
    public final AdLoaderHandle loaderHandle() {
        // Returns whatever the bound root provider yields through pendingCallback; the cast throws
        // ClassCastException if that value is not an AdLoaderHandle.
        return (AdLoaderHandle) pendingCallback.get();
    }
}
