/*
 * Builds, in its constructor, a graph of providers that together yield an AdSignalsResult, which
 * component() then reads. The parent component supplies shared app-level providers, while the
 * clock, scheduler, context and timer modules seed local factories. Each new factory takes earlier
 * fields as inputs, so the statements must run in dependency order. Three branches meet at the
 * root: a task runner built from request, result and session pipelines; device and version info;
 * and a set of 34 signal providers gathered into collectedSignals and adSignals. Some providers
 * are wrapped once in a CachedProvider, and that single wrapper is shared by every consumer.
 */
package ads.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import modules.AsyncFactory;
import modules.ClockModule;
import modules.ClockSourceFactory;
import modules.ClockValueFactory;
import modules.MultiProviderFactory;
import modules.SingleProviderFactory;
import modules.TripleProviderFactory;
import scheduling.SchedulerModule;
import util.Capacity;

/**
 * Wires the providers that build the signal result.
 * Most providers are wrapped in a {@link CachedProvider} unless they already are one.
 */
public final class SignalComponentGraph {

	/**
	 * Keeps the parent so its shared providers stay reachable. Every Provider field below feeds
	 * result, either directly or through other fields, and each is stored so that later statements
	 * can pass it on.
	 */
	public final ServiceComponent parentComponent;
	public final Provider timerSource;
	public final Provider timerSourceAdapter;
	public final Provider clockReading;
	public final Provider signalOptions;
	public final Provider signalCollector;
	public final Provider signalsStage;
	public final Provider rendererStage;
	public final Provider stageMap;
	public final Provider stageRunner;
	public final Provider stageResult;
	public final Provider timerConfig;
	public final Provider contextValue;
	public final Provider idleSignal;
	public final Provider requestBuilder;
	public final Provider stageSet;
	public final Provider requestPipeline;
	public final Provider resultStageSet;
	public final Provider optionsAdapter;
	public final Provider resultPipeline;
	public final Provider pipeline;
	public final Provider session;
	public final Provider scheduledSession;
	public final Provider timeSource;
	public final Provider timeAdapter;
	public final Provider timedTask;
	public final Provider taskSet;
	public final Provider taskSetAdapter;
	public final Provider taskRunner;
	public final Provider contextInfo;
	public final Provider versionInfo;
	public final Provider deviceInfo;
	public final Provider asyncDeviceInfo;
	public final Provider contextTimer;
	public final Provider contextTimerAdapter;
	public final Provider contextTimerPair;
	public final Provider timedRunner;
	public final Provider timerSettings;
	public final Provider scheduledConfig;
	public final Provider scheduledConfigTask;
	public final Provider contextTask;
	public final Provider timerPair;
	public final Provider contextBundle;
	public final Provider appStateBundle;
	public final Provider scheduledContext;
	public final Provider clockOffset;
	public final Provider timerClock;
	public final Provider packageSignal;
	public final Provider contextTimerTask;
	public final Provider clockSignal;
	public final Provider contextSource;
	public final Provider contextSourceTask;
	public final Provider timerTask;
	public final Provider contextTimerSignal;
	public final Provider nullInstance;
	public final Provider nullSignal;
	public final Provider configSignal;
	public final Provider timerSignal;
	public final Provider storageTimer;
	public final Provider storageSignal;
	public final Provider executorSignal;
	public final Provider timerStatus;
	public final Provider executorStatus;
	public final Provider networkSignal;
	public final Provider executorInfo;
	public final Provider connectivitySignal;
	public final Provider configStatus;
	public final Provider clockSource;
	public final Provider packageStatus;
	public final Provider adRequestSignal;
	public final Provider timerReading;
	public final Provider emptyInstance;
	public final Provider emptySignal;
	public final Provider optionsSignal;
	public final Provider permissionSignal;
	public final Provider preferencesSignal;
	public final Provider backgroundSignal;
	public final Provider contextValueSignal;
	public final Provider timerConfigSignal;
	public final Provider cacheSignal;
	public final Provider timerSourceSignal;
	public final Provider signalSet;
	public final Provider cachedClock;
	public final Provider collectedSignals;
	public final Provider adSignals;
	public final Provider result;
	
	/**
	 * Instantiates a new signal component graph.
	 *
	 * @param view the parent component
	 * @param clock the clock
	 * @param adConfig not used
	 * @param scheduler the scheduler
	 * @param context the context
	 * @param timer the timer
	 * @param settings not used
	 * @param adOptions not used
	 */
	public SignalComponentGraph(ServiceComponent view, ClockModule clock,
            com.google.android.gms.internal.ads.g0_2 adConfig, SchedulerModule scheduler, ContextModule context,
            TimerModule timer, SettingsModule settings, com.google.android.gms.internal.ads.k4_2 adOptions) {
        this.parentComponent = view;
        // timerSource is left unwrapped yet is handed to over a dozen factories below, so each of
        // those consumers receives this same factory object.
        this.timerSource = new TimerSourceFactory(timer, view.contextProvider);
        this.timerSourceAdapter = new TimerSourceAdapterFactory(this.timerSource);
        ClockValueFactory clockValue = new ClockValueFactory(clock, 0);
        Object sentinel = CachedProvider.SENTINEL;
        // The cast to Object lets the instanceof test compile whatever the static type of
        // clockValue is. A provider that is not already a CachedProvider gets wrapped here, so it
        // is never wrapped twice.
        this.clockReading = (Object) clockValue instanceof CachedProvider ? clockValue : new CachedProvider(clockValue);
        Provider optionsSource = SignalOptionsHolder.INSTANCE;
        // The same wrap-once test recurs for every cached provider. A singleton such as
        // SignalOptionsHolder.INSTANCE gets a fresh wrapper here, and that one wrapper is then
        // shared by the collector, optionsAdapter, optionsSignal and adSignals.
        this.signalOptions = !(optionsSource instanceof CachedProvider) ? new CachedProvider(optionsSource) : optionsSource;
        // Combines context, the timer adapter, the executor, the clock reading and the options
        // into the signal collector. All five inputs must already be assigned at this point.
        Provider collectorSource = new CompositeFactory(view.contextProvider, this.timerSourceAdapter,
                view.executorProvider, this.clockReading, this.signalOptions, 5);
        this.signalCollector = !(collectorSource instanceof CachedProvider) ? new CachedProvider(collectorSource) : collectorSource;
        Provider signalsStageSource = SignalsStageHolder.INSTANCE;
        this.signalsStage = !(signalsStageSource instanceof CachedProvider) ? new CachedProvider(signalsStageSource) : signalsStageSource;
        Provider rendererStageSource = RendererStageHolder.INSTANCE;
        this.rendererStage = !(rendererStageSource instanceof CachedProvider) ? new CachedProvider(rendererStageSource) : rendererStageSource;
        int mapSize = MapProviderFactory.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated. Capacity.forSize is asked for room for exactly these two entries.
        LinkedHashMap map = new LinkedHashMap<>(Capacity.forSize(2));
        map.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.signalsStage);
        map.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.rendererStage);
        this.stageMap = new MapProviderFactory(map);
        // stageRunner joins the cached collector with the stage map, and stageResult then pairs
        // the runner with the shared executor.
        this.stageRunner = new StageRunnerFactory(this.signalCollector, this.stageMap);
        // executor is the single ExecutorFactory singleton, and most factories below receive it
        // unwrapped rather than through a CachedProvider.
        ExecutorFactory executor = ExecutorFactoryHolder.INSTANCE;
        Provider stageResultSource = new TwoProviderFactory(executor, this.stageRunner, 15);
        this.stageResult = !(stageResultSource instanceof CachedProvider) ? new CachedProvider(stageResultSource) : stageResultSource;
        // timerConfig and contextValue stay unwrapped, so each use reaches the factory itself.
        // Both feed the request builder, the scheduled config and many of the signal providers
        // below.
        this.timerConfig = new TimerConfigFactory(timer, view.configProvider);
        this.contextValue = new ContextValueFactory(context);
        IdleFactory idleSource = IdleFactoryHolder.INSTANCE;
        this.idleSignal = (Object) idleSource instanceof CachedProvider ? idleSource : new CachedProvider(idleSource);
        // The request builder combines the parent's request config, the timer config, the context
        // value and the cached idle signal.
        Provider requestSource = new FourProviderFactory(view.requestConfigProvider, this.timerConfig,
                this.contextValue, this.idleSignal, 13);
        this.requestBuilder = !(requestSource instanceof CachedProvider) ? new CachedProvider(requestSource) : requestSource;
        int setSize = SetProviderFactory.DEFAULT_SIZE;
        // The first list handed to SetProviderFactory holds the two fixed stages, and the second
        // list is empty here.
        ArrayList stageProviders = new ArrayList<>(2);
        List stageCollections = Collections.emptyList();
        stageProviders.add(PrimaryStageHolder.INSTANCE);
        stageProviders.add(SecondaryStageHolder.INSTANCE);
        this.stageSet = new SetProviderFactory(stageProviders, stageCollections);
        // requestPipeline joins the cached request builder, the stage set and the parent's
        // scheduled executor.
        Provider requestPipelineSource = new TripleProviderFactory(this.requestBuilder, this.stageSet,
                view.scheduledExecutorProvider, 29);
        this.requestPipeline = !(requestPipelineSource instanceof CachedProvider) ? new CachedProvider(requestPipelineSource) : requestPipelineSource;
        // resultStageSet holds the single ResultStageHolder.INSTANCE. Together with optionsAdapter
        // it forms resultPipeline, and pipeline then takes the request pipeline, the executor and
        // the result pipeline in that argument order.
        ArrayList resultProviders = new ArrayList<>(1);
        List resultCollections = Collections.emptyList();
        resultProviders.add(ResultStageHolder.INSTANCE);
        this.resultStageSet = new SetProviderFactory(resultProviders, resultCollections);
        Provider optionsAdapterSource = new OneProviderFactory(this.signalOptions, 20);
        this.optionsAdapter = !(optionsAdapterSource instanceof CachedProvider) ? new CachedProvider(optionsAdapterSource) : optionsAdapterSource;
        Provider resultPipelineSource = new TwoProviderFactory(this.resultStageSet, this.optionsAdapter, 21);
        this.resultPipeline = !(resultPipelineSource instanceof CachedProvider) ? new CachedProvider(resultPipelineSource) : resultPipelineSource;
        Provider pipelineSource = new TripleProviderFactory(this.requestPipeline, executor, this.resultPipeline, 28);
        this.pipeline = !(pipelineSource instanceof CachedProvider) ? new CachedProvider(pipelineSource) : pipelineSource;
        // The session store and session id come from the parent. The cached session is then passed
        // to the scheduler module together with the shared executor.
        Provider sessionSource = new TwoProviderFactory(view.sessionStoreProvider, view.sessionIdProvider, 17);
        this.session = !(sessionSource instanceof CachedProvider) ? new CachedProvider(sessionSource) : sessionSource;
        this.scheduledSession = new ScheduledFactory(scheduler, this.session, executor, 8);
        Provider timeSourceInstance = TimeSourceHolder.INSTANCE;
        this.timeSource = !(timeSourceInstance instanceof CachedProvider) ? new CachedProvider(timeSourceInstance) : timeSourceInstance;
        this.timeAdapter = new TimeAdapterFactory(this.timeSource);
        Provider timedTaskSource = new TwoProviderFactory(this.timeAdapter, executor, 22);
        this.timedTask = !(timedTaskSource instanceof CachedProvider) ? new CachedProvider(timedTaskSource) : timedTaskSource;
        // The adds interleave two lists, and only the order within each list counts. taskProviders
        // ends as [pipeline, timedTask] and taskCollections as [stageResult, scheduledSession].
        ArrayList taskProviders = new ArrayList<>(2);
        ArrayList taskCollections = new ArrayList<>(2);
        taskCollections.add(this.stageResult);
        taskProviders.add(this.pipeline);
        taskCollections.add(this.scheduledSession);
        taskProviders.add(this.timedTask);
        this.taskSet = new SetProviderFactory(taskProviders, taskCollections);
        this.taskSetAdapter = new SetAdapterFactory(this.taskSet);
        // taskRunner takes the shared executor, the parent's background executor and the adapted
        // task set. It is cached because timedRunner, adSignals and result all take it.
        Provider taskRunnerSource = new ThreeProviderFactory(executor, view.backgroundExecutorProvider,
                this.taskSetAdapter, 16);
        this.taskRunner = !(taskRunnerSource instanceof CachedProvider) ? new CachedProvider(taskRunnerSource) : taskRunnerSource;
        this.contextInfo = new ContextInfoFactory(view.contextProvider);
        PlatformFactory platform = PlatformFactoryHolder.INSTANCE;
        BuildFactory build = BuildFactoryHolder.INSTANCE;
        // versionInfo draws nine inputs, most of them from the parent. deviceInfo adds context
        // info and the background executor, and asyncDeviceInfo pairs that with the executor to
        // become the second input of result.
        this.versionInfo = new MultiProviderFactory(view.contextProvider, view.versionInfoProvider, executor,
                platform, view.versionCodeProvider, view.versionNameProvider, view.buildInfoProvider, build,
                view.clockProvider, 2);
        this.deviceInfo = new DeviceInfoFactory(view.backgroundExecutorProvider, executor, this.contextInfo,
                this.versionInfo);
        this.asyncDeviceInfo = new AsyncFactory(executor, this.deviceInfo);
        // contextTimer is cached once and shared by its adapter, contextTimerPair, timedRunner,
        // contextTimerTask, adRequestSignal and backgroundSignal.
        ContextTimerFactory contextTimerSource = new ContextTimerFactory(context, this.timerSource);
        this.contextTimer = (Object) contextTimerSource instanceof CachedProvider ? contextTimerSource : new CachedProvider(contextTimerSource);
        this.contextTimerAdapter = new ContextTimerAdapterFactory(this.contextTimer);
        Provider contextTimerPairSource = new TwoProviderFactory(this.contextTimer, this.contextTimerAdapter, 20);
        this.contextTimerPair = !(contextTimerPairSource instanceof CachedProvider) ? new CachedProvider(contextTimerPairSource) : contextTimerPairSource;
        Provider timedRunnerSource = new ProviderPairFactory(this.taskRunner, this.contextTimer, 13);
        this.timedRunner = !(timedRunnerSource instanceof CachedProvider) ? new CachedProvider(timedRunnerSource) : timedRunnerSource;
        // timerSettings uses the same timer module and parent config as timerConfig but a
        // different factory, and its only consumer is adSignals.
        this.timerSettings = new TimerSettingsFactory(timer, view.configProvider);
        // scheduledConfig feeds scheduledConfigTask, which both contextTask and contextBundle
        // take. That task is cached so both consumers see one wrapper.
        Provider scheduledConfigSource = new TripleProviderFactory(view.scheduledExecutorProvider, this.timerConfig,
                this.contextValue, 11);
        this.scheduledConfig = !(scheduledConfigSource instanceof CachedProvider) ? new CachedProvider(scheduledConfigSource) : scheduledConfigSource;
        Provider scheduledConfigTaskSource = new DualProviderFactory(view.scheduledExecutorProvider,
                this.scheduledConfig, 1);
        this.scheduledConfigTask = !(scheduledConfigTaskSource instanceof CachedProvider) ? new CachedProvider(scheduledConfigTaskSource) : scheduledConfigTaskSource;
        this.contextTask = new ContextTaskFactory(context, this.scheduledConfigTask);
        Provider timerPairSource = new ProviderPairFactory(this.timerSource, this.timerConfig, 23);
        this.timerPair = !(timerPairSource instanceof CachedProvider) ? new CachedProvider(timerPairSource) : timerPairSource;
        // contextBundle becomes the first entry of the signal set. Its five inputs include
        // contextTask and scheduledConfigTask, which both derive from scheduledConfig.
        this.contextBundle = new CompositeFactory(this.contextTask, view.sharedPrefsProvider, this.scheduledConfigTask,
                this.timerPair, this.contextValue, 10);
        this.appStateBundle = new FourProviderFactory(view.appStateProvider, this.contextValue, this.timerSource,
                view.configProvider, 22);
        this.scheduledContext = new TwoProviderFactory(view.scheduledExecutorProvider, this.contextValue, 23);
        // A second ClockValueFactory on the same clock module, built with 1 instead of 0, yields
        // clockOffset. It is distinct from clockReading, and timerClock and clockSignal read it.
        Provider clockOffsetSource = new ClockValueFactory(clock, 1);
        this.clockOffset = !(clockOffsetSource instanceof CachedProvider) ? new CachedProvider(clockOffsetSource) : clockOffsetSource;
        this.timerClock = new ThreeProviderFactory(executor, this.timerSource, this.clockOffset, 9);
        this.packageSignal = new FourProviderFactory(executor, view.packageInfoProvider, view.deviceInfoProvider,
                view.localeProvider, 23);
        this.contextTimerTask = new DualProviderFactory(this.contextTimer, executor, 26);
        this.clockSignal = new IndexedProviderFactory(this.clockOffset, 0);
        this.contextSource = new ContextSourceFactory(context);
        this.contextSourceTask = new TwoProviderFactory(executor, this.contextSource, 26);
        this.timerTask = new ProviderPairFactory(this.timerSource, executor, 19);
        this.contextTimerSignal = new DualProviderFactory(this.contextTimerAdapter, this.contextTimerPair, 28);
        // nullInstance here and emptyInstance further down are two separate
        // InstanceFactory.of(null) providers, feeding nullSignal and emptySignal respectively.
        this.nullInstance = InstanceFactory.of(null);
        this.nullSignal = new IndexedProviderFactory(this.nullInstance, 1);
        this.configSignal = new FourProviderFactory(executor, this.contextValue, view.executorProvider,
                this.timerConfig, 24);
        this.timerSignal = new ProviderPairFactory(executor, this.timerSource, 18);
        // storageTimer is cached before storageSignal pairs it with the executor, while most
        // neighbouring signal providers are left unwrapped.
        Provider storageTimerSource = new ThreeProviderFactory(view.storageProvider, this.timerSource, executor, 0);
        this.storageTimer = !(storageTimerSource instanceof CachedProvider) ? new CachedProvider(storageTimerSource) : storageTimerSource;
        this.storageSignal = new ProviderPairFactory(this.storageTimer, executor, 17);
        this.executorSignal = new ThreeProviderFactory(executor, this.timerSource, view.executorProvider, 11);
        this.timerStatus = new ProviderPairFactory(executor, this.timerSource, 22);
        this.executorStatus = new OneProviderFactory(executor, 25);
        this.networkSignal = new ThreeProviderFactory(view.networkProvider, executor, this.timerSource, 10);
        this.executorInfo = new OneProviderFactory(executor, 24);
        this.connectivitySignal = new DualProviderFactory(executor, view.connectivityProvider, 27);
        this.configStatus = new DualProviderFactory(executor, view.configProvider, 24);
        // clockSource, a third provider built from the clock module, is cached and shared by
        // adRequestSignal, permissionSignal and backgroundSignal.
        ClockSourceFactory clockSourceFactory = new ClockSourceFactory(clock);
        this.clockSource = (Object) clockSourceFactory instanceof CachedProvider ? clockSourceFactory : new CachedProvider(clockSourceFactory);
        Provider packageStatusSource = new SingleProviderFactory(view.packageInfoProvider, 27);
        this.packageStatus = !(packageStatusSource instanceof CachedProvider) ? new CachedProvider(packageStatusSource) : packageStatusSource;
        // adRequestSignal takes eight inputs, the most of any signal provider here. Among them are
        // packageStatus and the raw packageInfoProvider it wraps, passed side by side.
        this.adRequestSignal = new EightProviderFactory(executor, view.backgroundExecutorProvider, this.clockSource,
                view.adRequestProvider, this.contextTimer, this.contextValue, this.packageStatus,
                view.packageInfoProvider, 1);
        this.timerReading = new ProviderPairFactory(executor, this.timerSource, 21);
        this.emptyInstance = InstanceFactory.of(null);
        this.emptySignal = new OneProviderFactory(this.emptyInstance, 22);
        this.optionsSignal = new TwoProviderFactory(this.signalOptions, this.idleSignal, 27);
        this.permissionSignal = new FourProviderFactory(executor, view.permissionsProvider, this.contextValue,
                this.clockSource, 26);
        this.preferencesSignal = new ProviderPairFactory(executor, view.preferencesProvider, 20);
        this.backgroundSignal = new SixProviderFactory(executor, view.backgroundExecutorProvider, this.clockSource,
                this.contextTimer, this.contextValue, view.sessionIdProvider, 4);
        this.contextValueSignal = new TwoProviderFactory(executor, this.contextValue, 25);
        this.timerConfigSignal = new FourProviderFactory(this.timerSource, view.configProvider,
                view.backgroundExecutorProvider, executor, 25);
        this.cacheSignal = new ThreeProviderFactory(executor, this.contextValue, view.cacheProvider, 8);
        this.timerSourceSignal = new SingleProviderFactory(this.timerSource, 29);
        // The list is presized for the 34 providers added below, and the second list stays empty.
        // Two of the entries, appStateProvider and appSignalsProvider, come straight from the
        // parent.
        List signalProviders = new ArrayList<>(34);
        List signalCollections = Collections.emptyList();
        signalProviders.add(this.contextBundle);
        signalProviders.add(this.appStateBundle);
        signalProviders.add(this.scheduledContext);
        signalProviders.add(this.timerClock);
        signalProviders.add(this.packageSignal);
        signalProviders.add(this.contextTimerTask);
        signalProviders.add(this.clockSignal);
        signalProviders.add(this.contextSourceTask);
        signalProviders.add(this.timerTask);
        signalProviders.add(this.contextTimerSignal);
        signalProviders.add(this.nullSignal);
        signalProviders.add(this.configSignal);
        signalProviders.add(this.timerSignal);
        signalProviders.add(this.storageSignal);
        signalProviders.add(this.executorSignal);
        // Parent providers are added unwrapped, in sequence among the local ones, and the order of
        // the adds is the order handed to SetProviderFactory.
        signalProviders.add(view.appStateProvider);
        signalProviders.add(this.timerStatus);
        signalProviders.add(view.appSignalsProvider);
        signalProviders.add(this.executorStatus);
        signalProviders.add(this.networkSignal);
        signalProviders.add(this.executorInfo);
        signalProviders.add(this.connectivitySignal);
        signalProviders.add(this.configStatus);
        signalProviders.add(this.adRequestSignal);
        signalProviders.add(this.timerReading);
        signalProviders.add(this.emptySignal);
        signalProviders.add(this.optionsSignal);
        signalProviders.add(this.permissionSignal);
        signalProviders.add(this.preferencesSignal);
        signalProviders.add(this.backgroundSignal);
        signalProviders.add(this.contextValueSignal);
        signalProviders.add(this.timerConfigSignal);
        signalProviders.add(this.cacheSignal);
        signalProviders.add(this.timerSourceSignal);
        this.signalSet = new SetProviderFactory(signalProviders, signalCollections);
        // cachedClock wraps the parent clock provider for collectedSignals, which also takes the
        // context, the executor, the signal set and the debug settings.
        IndexedClockFactory clockFactory = new IndexedClockFactory(view.clockProvider, 0);
        this.cachedClock = (Object) clockFactory instanceof CachedProvider ? clockFactory : new CachedProvider(clockFactory);
        this.collectedSignals = new SignalCollectionFactory(view.contextProvider, executor, this.signalSet,
                this.cachedClock, view.debugSettingsProvider);
        ParserFactory parser = ParserHolder.INSTANCE;
        // adSignals gathers ten inputs, among them taskRunner, both adapters, signalOptions and
        // collectedSignals, and it becomes the third input of result.
        this.adSignals = new AdSignalsFactory(this.taskRunner, view.executorProvider, this.contextTimerAdapter,
                this.timerSourceAdapter, parser, this.contextTimerPair, this.timedRunner, this.timerSettings,
                this.signalOptions, this.collectedSignals);
        // result is the root: it takes taskRunner, asyncDeviceInfo and adSignals in that order,
        // and it is cached so every component() call goes through the same wrapper.
        Provider resultSource = new TripleProviderFactory(this.taskRunner, this.asyncDeviceInfo, this.adSignals, 0);
        this.result = !(resultSource instanceof CachedProvider) ? new CachedProvider(resultSource) : resultSource;
    }

	/**
	 * Component.
	 *
	 * @return the built result
	 */
	public final AdSignalsResult component() {
	    // Reads the root provider and casts its value, so anything other than an AdSignalsResult
	    // raises a ClassCastException here.
	    return (AdSignalsResult) result.get();
	}
}
