/*
 * Assembles a graph of Provider objects for one component instance and hands out their values. The
 * constructor builds each binding from the given modules, the ads context and the clock module,
 * passing earlier providers into later ones, so the order of assignments must follow the
 * dependencies. Most bindings end up inside a CachingProvider, a few stay raw, and one uses
 * SingleCheckProvider. Static getters pass single providers to outside callers, while the
 * overridden single-letter methods either read a provider's value with a cast or create a new
 * scope or builder that holds this component.
 */
package ads.component;

import binding.CompositeBinding;
import binding.CompositeService;
import binding.IndexedBinding;
import binding.InstanceBinding;
import binding.LoaderService;
import hosting.HostModule;
import scope.ScopeFactory;
import timesource.ClockModule;
import timing.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceComponent extends com.google.android.gms.internal.ads.e2_2 {
   /**
    * The field initializer runs before the constructor body, so this is already non-null when
    * authStore wraps it and when scopes and builders receive it.
    */
   public final ServiceComponent self = this;
   /**
    * The constructor passes this module to ComponentBinding, ContextBinding, CallbacksBinding,
    * ResolverBinding, QueueBinding, CounterBinding, PolicyBinding, HttpBinding and StoreBinding.
    */
   public final ComponentModule config;
   /**
    * Each field below holds a provider, not a value; callers invoke get() themselves, and a
    * wrapped provider is the same object in every binding that lists it as an input.
    */
   public final Provider stateFactory;
   public final Provider sharedState;
   public final Provider combinedState;
   public final Provider gateway;
   public final Provider gatewayRef;
   public final Provider logger;
   public final Provider callbacks;
   public final Provider pairProvider;
   public final Provider requestSource;
   public final Provider requestMapper;
   public final Provider defaultHolder;
   public final Provider configStore;
   public final Provider sessionKey;
   public final Provider coreState;
   public final Provider router;
   public final Provider clock;
   public final Provider sessionFactory;
   public final Provider signingKey;
   public final Provider httpSource;
   public final Provider resolver;
   public final Provider limiter;
   public final Provider queueSource;
   public final Provider counter;
   public final Provider authProvider;
   public final Provider mapperOne;
   public final Provider mapperTwo;
   public final Provider pipeline;
   public final Provider listSource;
   public final Provider wrappedList;
   public final Provider ioExecutor;
   public final Provider authCache;
   public final Provider handler;
   public final Provider fallbackSource;
   public final Provider cacheSource;
   public final Provider bridgeSource;
   public final Provider statusSource;
   public final Provider authCacheView;
   public final Provider handlerChain;
   public final Provider policy;
   public final Provider serviceEntry;
   public final Provider authStore;
   public final Provider dispatcher;
   public final Provider retryPolicy;
   public final Provider taskQueue;
   public final Provider registry;
   public final Provider timerCache;
   public final Provider bucketSource;
   public final Provider bucket;
   public final Provider composite;
   public final Provider loaderService;
   public final Provider taskService;
   public final Provider cacheService;
   public final Provider baseCounter;
   public final Provider clockBinding;
   public final Provider formatSource;
   public final Provider delayedSource;
   public final Provider delayedClock;
   public final Provider staticSource;
   public final Provider deferredSource;
   public final Provider deferredClock;
   public final Provider alarmQueue;
   public final Provider contextWrapper;
   public final Provider limiterSource;
   public final Provider serviceValue;
   public final Provider httpCache;
   public final Provider storeSource;
   public final Provider executorLink;
   public final Provider sharedSource;
   public final Provider secondaryServiceValue;
   public final Provider hostRegistry;
   public final Provider serviceState;
   public final Provider clockedStore;
   public final Provider primarySource;
   public final Provider secondarySource;
   public final Provider contextIndex;
   public final Provider fallbackDefault;
   public final Provider contextSingle;

   /**
    * Each wrapper created here belongs to this instance alone, even where the wrapped binding is a
    * static holder singleton. The body itself calls no get(); it only creates and links provider
    * objects.
    */
   public ServiceComponent(ComponentModule config, ServiceModule serviceModule, HostModule hostModule, com.google.android.gms.internal.ads.g0_2 adsContext, ClockModule clockModule) {
      // Bindings are wrapped in a CachingProvider unless they already are one.
      this.config = config;
      // stateFactory stays unwrapped; serviceModule is also passed to retryPolicy, serviceValue,
      // secondaryServiceValue and serviceState, each with its own trailing argument.
      this.stateFactory = new ServiceModuleBinding(serviceModule, 1);
      // The local source is reused for every wrap step, so each result must be copied into its
      // field before the next binding overwrites it.
      Provider source = new ComponentBinding(config, 1);
      Object sentinel = CachingProvider.SENTINEL;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.sharedState = source;
      // This binding uses SingleCheckProvider.wrap rather than CachingProvider, and it reads
      // stateFactory and sharedState, so both must be assigned before this line.
      this.combinedState = SingleCheckProvider.wrap(new PairBinding(this.stateFactory, this.sharedState, 2));
      // sharedBinding is never stored in a field, but it is passed as an input to many bindings,
      // from gateway down to deferredSource.
      SharedBinding sharedBinding = SharedBindingHolder.INSTANCE;
      // gateway keeps the raw binding while gatewayRef gets the wrapped form; only gatewayRef is
      // passed on, into requestSource.
      this.gateway = new GatewayBinding(sharedBinding, this.combinedState, 1);
      source = this.gateway;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.gatewayRef = source;
      // logger and callbacks stay unwrapped even though most later bindings take them as inputs,
      // so those bindings receive the raw providers.
      this.logger = new ContextBinding(config);
      this.callbacks = new CallbacksBinding(config);
      // pairProvider joins logger and callbacks and is reused by requestSource, requestMapper and
      // authProvider.
      this.pairProvider = new PairProviderBinding(this.logger, this.callbacks);
      // mapperBinding is another static holder instance, passed directly into requestSource,
      // requestMapper and authProvider.
      MapperBinding mapperBinding = MapperHolder.INSTANCE;
      source = new TripleBinding(this.gatewayRef, mapperBinding, this.pairProvider, 18);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.requestSource = source;
      // requestMapper stays unwrapped; it feeds sessionKey together with requestSource and
      // configStore.
      this.requestMapper = new DualBinding(mapperBinding, this.pairProvider, 24);
      // Static holder instances are wrapped per component, so two ServiceComponent objects get two
      // separate wrappers around the same DefaultSourceHolder binding.
      source = DefaultSourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.defaultHolder = source;
      // configStore depends on defaultHolder; b() and h() read its value as a
      // ScheduledExecutorService, and clockedStore pairs it with clock.
      source = new ConfigStoreBinding(this.defaultHolder, 2);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.configStore = source;
      // sessionKey closes the request chain built from gatewayRef, mapperBinding, pairProvider and
      // defaultHolder; mapperTwo, bucketSource and taskService reuse it, and y() returns its
      // value.
      source = new TripleBinding(this.requestSource, this.requestMapper, this.configStore, 17);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.sessionKey = source;
      source = CoreStateHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.coreState = source;
      source = RouterHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.router = source;
      // clockModule is used only here; the wrapped clock feeds clockBinding, delayedClock,
      // deferredClock, alarmQueue, clockedStore and h().
      source = new InstanceBinding(clockModule);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.clock = source;
      // This is the first use of adsContext, which is wrapped again as handler further down;
      // sessionFactory itself stays unwrapped and is also passed into serviceEntry.
      this.sessionFactory = new SessionFactoryBinding(adsContext, this.logger);
      source = SigningKeyHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.signingKey = source;
      // httpSource links sessionFactory with signingKey and feeds resolver, authCache,
      // serviceEntry and httpCache.
      source = new LinkedBinding(this.sessionFactory, this.signingKey, 14);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.httpSource = source;
      source = new ResolverBinding(config, this.httpSource);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.resolver = source;
      source = new SingleBinding(sharedBinding, 21);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.limiter = source;
      this.queueSource = new QueueBinding(config);
      source = new CounterBinding(config, 1);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.counter = source;
      // authProvider joins sharedBinding, combinedState, pairProvider and mapperBinding;
      // mapperOne, timerCache, composite and loaderService all build on it.
      source = new AuthBinding(sharedBinding, this.combinedState, this.pairProvider, mapperBinding, 14);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.authProvider = source;
      // mapperOne and mapperTwo share counter but pair it with different inputs: authProvider here
      // and sessionKey in the next binding.
      source = new LinkedBinding(this.counter, this.authProvider, 18);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.mapperOne = source;
      source = new LinkedBinding(this.counter, this.sessionKey, 22);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.mapperTwo = source;
      // pipeline reads mapperTwo, so mapperTwo, and through it sessionKey, must exist before this
      // line.
      source = new PairBinding(this.mapperTwo, sharedBinding, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.pipeline = source;
      int baseSize = CollectionProvider.BASE_SIZE;
      // The collection provider gets an empty first list and a one-element provider list; the
      // ArrayList is sized 1 because pipeline is its only entry.
      List emptyList = Collections.emptyList();
      ArrayList providers = new ArrayList(1);
      providers.add(this.pipeline);
      this.listSource = new CollectionProvider(emptyList, providers);
      // wrappedList stays unwrapped around listSource and is one of authCache's inputs.
      this.wrappedList = new ListWrapperBinding(this.listSource);
      // ioExecutor mixes component providers with two static factories; z() returns its value, and
      // authCache, serviceEntry, registry, executorLink and hostRegistry take it as an input.
      source = new QuintBinding(this.logger, this.callbacks, this.signingKey, FactoryHolder.FACTORY, SecondaryFactoryHolder.INSTANCE, 14);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.ioExecutor = source;
      // authCache needs ten providers, so each of them, including wrappedList and ioExecutor, must
      // be assigned earlier; authCacheView and serviceEntry consume it and getAuthCache exposes
      // it.
      source = new AggregateBinding(this.coreState, this.logger, this.queueSource, sharedBinding, this.httpSource, this.configStore, this.mapperOne, this.callbacks, this.wrappedList, this.ioExecutor, 2);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.authCache = source;
      // handler wraps the same adsContext object that sessionFactory received; getHandler exposes
      // it.
      source = new InstanceBinding(adsContext);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.handler = source;
      source = new IndexedBinding(sharedBinding, 25);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.fallbackSource = source;
      // cacheSource, bridgeSource and statusSource are built from logger, with callbacks added for
      // the first, and all three feed handlerChain.
      source = new DualBinding(this.logger, this.callbacks, 12);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.cacheSource = source;
      source = new IndexedBinding(this.logger, 26);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.bridgeSource = source;
      source = new SingleBinding(this.logger, 19);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.statusSource = source;
      // authCacheView pairs authCache with signingKey and is the last input handlerChain needs.
      source = new PairBinding(this.authCache, this.signingKey, 19);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.authCacheView = source;
      // handlerChain gathers six providers; m() returns its value and serviceEntry takes it as an
      // input.
      source = new HandlerChainBinding(this.cacheSource, this.bridgeSource, this.statusSource, this.logger, this.callbacks, this.authCacheView, 3);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.handlerChain = source;
      // policy stays unwrapped and is read by serviceEntry.
      this.policy = new PolicyBinding(config);
      // serviceEntry depends on twelve providers built above, so it must follow handlerChain and
      // policy; d() returns its value.
      source = new ServiceEntryBinding(this.logger, this.callbacks, this.httpSource, this.resolver, this.limiter, this.authCache, this.handler, this.fallbackSource, this.handlerChain, this.policy, this.ioExecutor, this.sessionFactory, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.serviceEntry = source;
      // authStore provides this component itself; composite and storeSource receive it, which
      // gives their bindings access back to this component.
      this.authStore = ConstantProvider.of(this.self);
      // This is the same ComponentBinding class as sharedState but with 0 instead of 1, so
      // dispatcher is a separate binding with its own wrapper.
      source = new ComponentBinding(config, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.dispatcher = source;
      // retryPolicy stays unwrapped and is an input of bucketSource; getRetryPolicy exposes it.
      this.retryPolicy = new ServiceModuleBinding(serviceModule, 0);
      source = new DualBinding(this.logger, sharedBinding, 16);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.taskQueue = source;
      // registry needs combinedState and ioExecutor; bucketSource and composite take it as an
      // input.
      source = new RegistryBinding(this.logger, sharedBinding, this.combinedState, this.ioExecutor);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.registry = source;
      source = new PairBinding(this.authProvider, sharedBinding, 16);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.timerCache = source;
      // bucketSource combines ten inputs, including TaskFactoryHolder.INSTANCE; bucket wraps it
      // next with sharedBinding, and x() returns bucket's value.
      source = new AggregateBinding(this.logger, this.coreState, this.dispatcher, this.callbacks, this.retryPolicy, TaskFactoryHolder.INSTANCE, this.taskQueue, this.registry, this.timerCache, this.sessionKey, 1);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.bucketSource = source;
      source = new PairBinding(this.bucketSource, sharedBinding, 1);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.bucket = source;
      // composite takes authStore together with dispatcher, bucket, registry and others; q()
      // returns its value as a CompositeService.
      source = new CompositeBinding(this.authStore, this.logger, this.dispatcher, this.bucket, sharedBinding, this.configStore, this.authProvider, this.registry, this.callbacks, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.composite = source;
      // loaderService is built from authProvider alone; o() casts its value to LoaderService.
      source = new IndexedBinding(this.authProvider, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.loaderService = source;
      // taskService reuses taskQueue, combinedState, timerCache and sessionKey; n() returns its
      // value.
      source = new QuintBinding(this.logger, this.taskQueue, this.combinedState, this.timerCache, this.sessionKey, 6);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.taskService = source;
      // cacheService wraps a static holder instance and backs w().
      source = CacheServiceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.cacheService = source;
      source = new CounterBinding(config, 0);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.baseCounter = source;
      // clockBinding and alarmQueue both wrap a SingleBinding over clock but with different
      // trailing arguments, so they are two distinct providers.
      source = new SingleBinding(this.clock, 18);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.clockBinding = source;
      source = FormatSourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.formatSource = source;
      // delayedSource and deferredSource stay unwrapped; each is wrapped only after being linked
      // with clock, as delayedClock and deferredClock.
      this.delayedSource = new DelayedBinding(sharedBinding, this.logger);
      source = new PairBinding(this.delayedSource, this.clock, 24);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.delayedClock = source;
      source = StaticSourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.staticSource = source;
      this.deferredSource = new DeferredBinding(sharedBinding, this.logger);
      source = new LinkedBinding(this.deferredSource, this.clock, 25);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.deferredClock = source;
      source = new SingleBinding(this.clock, 23);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.alarmQueue = source;
      this.contextWrapper = new ContextWrapperBinding(this.logger);
      // DEFAULT_LIMITER is one static object shared by every component; the instanceof check
      // decides whether this component adds its own wrapper around it.
      source = CacheConstants.DEFAULT_LIMITER;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.limiterSource = source;
      // serviceValue and secondaryServiceValue come from serviceModule with 0 and 1 and stay
      // unwrapped.
      this.serviceValue = new ServiceModuleValueBinding(serviceModule, 0);
      source = new HttpBinding(config, this.httpSource);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.httpCache = source;
      // storeSource and executorLink stay unwrapped; getStoreSource and getExecutorLink expose
      // them.
      this.storeSource = new StoreBinding(config, this.authStore);
      this.executorLink = new ExecutorLinkBinding(this.logger, this.ioExecutor);
      source = SharedSourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.sharedSource = source;
      this.secondaryServiceValue = new ServiceModuleValueBinding(serviceModule, 1);
      // hostModule is used only here, in a RegistryBinding that is separate from registry above.
      source = new RegistryBinding(hostModule, this.logger, this.callbacks, this.ioExecutor);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.hostRegistry = source;
      this.serviceState = new ServiceModuleBinding(serviceModule, 2);
      // clockedStore pairs configStore with clock and stays unwrapped.
      this.clockedStore = new ClockedBinding(this.configStore, this.clock);
      source = PrimarySourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.primarySource = source;
      source = SecondarySourceHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.secondarySource = source;
      // contextIndex and contextSingle are both built from logger, and no other binding in this
      // constructor takes them as an input.
      source = new IndexedBinding(this.logger, 1);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.contextIndex = source;
      source = FallbackHolder.INSTANCE;
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.fallbackDefault = source;
      source = new SingleBinding(this.logger, 26);
      if (!(source instanceof CachingProvider)) {
         source = new CachingProvider(source);
      }

      this.contextSingle = source;
   }

   /**
    * These static accessors return the provider object, not its value, so callers decide when to
    * call get(); a null component throws NullPointerException.
    */
   public static Provider getAuthCache(ServiceComponent component) {
      return component.authCache;
   }

   public static Provider getAuthStore(ServiceComponent component) {
      return component.authStore;
   }

   public static Provider getCoreState(ServiceComponent component) {
      return component.coreState;
   }

   public static Provider getSigningKey(ServiceComponent component) {
      return component.signingKey;
   }

   public static Provider getTimerCache(ServiceComponent component) {
      return component.timerCache;
   }

   public static Provider getLimiterSource(ServiceComponent component) {
      return component.limiterSource;
   }

   public static Provider getTaskQueue(ServiceComponent component) {
      return component.taskQueue;
   }

   public static Provider getRouter(ServiceComponent component) {
      return component.router;
   }

   public static Provider getRetryPolicy(ServiceComponent component) {
      return component.retryPolicy;
   }

   public static Provider getSharedSource(ServiceComponent component) {
      return component.sharedSource;
   }

   public static Provider getClock(ServiceComponent component) {
      return component.clock;
   }

   public static Provider getLogger(ServiceComponent component) {
      return component.logger;
   }

   public static Provider getIoExecutor(ServiceComponent component) {
      return component.ioExecutor;
   }

   public static Provider getServiceValue(ServiceComponent component) {
      return component.serviceValue;
   }

   public static Provider getDispatcher(ServiceComponent component) {
      return component.dispatcher;
   }

   public static Provider getExecutorLink(ServiceComponent component) {
      return component.executorLink;
   }

   public static Provider getFormatSource(ServiceComponent component) {
      return component.formatSource;
   }

   public static Provider getSessionKey(ServiceComponent component) {
      return component.sessionKey;
   }

   public static Provider getHttpCache(ServiceComponent component) {
      return component.httpCache;
   }

   public static Provider getAlarmQueue(ServiceComponent component) {
      return component.alarmQueue;
   }

   public static Provider getClockedStore(ServiceComponent component) {
      return component.clockedStore;
   }

   public static Provider getConfigStore(ServiceComponent component) {
      return component.configStore;
   }

   public static Provider getHandler(ServiceComponent component) {
      return component.handler;
   }

   public static Provider getStoreSource(ServiceComponent component) {
      return component.storeSource;
   }

   public static Provider getCounter(ServiceComponent component) {
      return component.counter;
   }

   public static Provider getCallbacks(ServiceComponent component) {
      return component.callbacks;
   }

   public static Provider getBucket(ServiceComponent component) {
      return component.bucket;
   }

   public static Provider getRegistry(ServiceComponent component) {
      return component.registry;
   }

   /**
    * The cast throws ClassCastException if coreState yields something that is not an Executor.
    */
   @Override
   public final Executor a() {
      return (Executor)this.coreState.get();
   }

   /**
    * b() reads the same configStore provider as h(), so both get whatever that provider returns.
    */
   @Override
   public final ScheduledExecutorService b() {
      return (ScheduledExecutorService)this.configStore.get();
   }

   @Override
   public final com.google.android.gms.internal.ads.f2_2 d() {
      return (com.google.android.gms.internal.ads.f2_2)this.serviceEntry.get();
   }

   /**
    * e(), f() and k() each build a new SubcomponentBuilder on every call, differing only in the
    * int passed: 1, 0 and 2.
    */
   @Override
   public final SubcomponentBuilder e() {
      return new SubcomponentBuilder(this.self, 1);
   }

   @Override
   public final SubcomponentBuilder f() {
      return new SubcomponentBuilder(this.self, 0);
   }

   /**
    * g(), i(), j(), l() and v() each create a new scope object per call that holds this component.
    */
   @Override
   public final RequestScope g() {
      return new RequestScope(this.self);
   }

   /**
    * h() reads configStore and clock and combines them into a new object on every call.
    */
   @Override
   public final com.google.android.gms.internal.ads.o2_2 h() {
      ScheduledExecutorService service = (ScheduledExecutorService)this.configStore.get();
      Clock timeSource = (Clock)this.clock.get();
      return new com.google.android.gms.internal.ads.o2_2(service, timeSource);
   }

   @Override
   public final ScopeFactory i() {
      return new ScopeFactory(this.self);
   }

   @Override
   public final LoaderSubcomponent j() {
      return new LoaderSubcomponent(this.self);
   }

   @Override
   public final SubcomponentBuilder k() {
      return new SubcomponentBuilder(this.self, 2);
   }

   @Override
   public final CacheScope l() {
      return new CacheScope(this.self);
   }

   @Override
   public final HandlerChain m() {
      return (HandlerChain)this.handlerChain.get();
   }

   @Override
   public final TaskService n() {
      return (TaskService)this.taskService.get();
   }

   @Override
   public final LoaderService o() {
      return (LoaderService)this.loaderService.get();
   }

   /**
    * p() and s() return a new ComponentModule per call, with 5 and 4, apart from the config module
    * given to the constructor.
    */
   @Override
   public final ComponentModule p() {
      return new ComponentModule(this.self, 5);
   }

   @Override
   public final CompositeService q() {
      return (CompositeService)this.composite.get();
   }

   /**
    * params is passed as given to the new TriggerScope.
    */
   @Override
   public final TriggerScope r(TriggerParams params) {
      return new TriggerScope(this.self, params);
   }

   @Override
   public final ComponentModule s() {
      return new ComponentModule(this.self, 4);
   }

   /**
    * t() and u() differ only in the index given to IndexedScope.
    */
   @Override
   public final IndexedScope t() {
      return new IndexedScope(this.self, 0);
   }

   @Override
   public final IndexedScope u() {
      return new IndexedScope(this.self, 1);
   }

   @Override
   public final com.google.android.gms.internal.ads.z0_2 v() {
      return new com.google.android.gms.internal.ads.z0_2(this.self);
   }

   @Override
   public final com.google.android.gms.internal.ads.v4_2 w() {
      return (com.google.android.gms.internal.ads.v4_2)this.cacheService.get();
   }

   @Override
   public final com.google.android.gms.internal.ads.w4_2 x() {
      return (com.google.android.gms.internal.ads.w4_2)this.bucket.get();
   }

   @Override
   public final SessionKey y() {
      return (SessionKey)this.sessionKey.get();
   }

   /**
    * z() reads ioExecutor, the same provider that authCache, serviceEntry and registry take as an
    * input.
    */
   @Override
   public final WorkerPool z() {
      return (WorkerPool)this.ioExecutor.get();
   }
}
