/*
 * Builds a dependency graph for one ad-serving scope by assigning 208 provider fields in its
 * constructor. Each new provider is handed earlier providers from this component, providers from
 * the parent ServiceComponent (its public fields or its static getters), or the constructor's
 * source arguments. Fields are assigned strictly in numeric order, and each one refers only to
 * fields already assigned, so every dependency must stay above its user when the constructor is
 * edited. Intermediate groups become lists, string-keyed LinkedHashMaps and builder-made
 * collections, which are then wrapped as providers themselves. The accessors then read the
 * finished graph: adEngine and adSettings call get on two of its providers, while bannerSession
 * and interstitialSession create a new session object on each call.
 */
package ads;

import bridge.BridgeSource;
import providers.MultiProviderFactory;
import providers.TriProviderFactory;
import providers.UnaryProviderFactory;
import util.MapSizes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Ad service scope: wires its own providers on top of the parent component's providers.
 */
public final class AdServiceComponent extends AdServiceBase {
    /**
     * Parent scope. Its public provider fields and the ServiceComponent static getters supply the
     * shared dependencies this scope does not build itself, and the reference is passed on to
     * every session the accessors create.
     */
    public final ServiceComponent appComponent;
    /**
     * Assigned as the very first constructor step, so the InstanceProvider built from it for
     * provider124 and the sessions created by the accessors always get a non-null reference to
     * this component.
     */
    public final AdServiceComponent self;
    /**
     * Fields are declared in the string order of their names (provider1, provider10, provider100,
     * ...), not in build order. The constructor assigns them strictly by number, so read the
     * constructor, not this list, to find what a field depends on.
     */
    public final Provider provider1;
    public final Provider provider10;
    public final Provider provider100;
    public final Provider provider101;
    public final Provider provider102;
    public final Provider provider103;
    public final Provider provider104;
    public final Provider provider105;
    public final Provider provider106;
    public final Provider provider107;
    public final Provider provider108;
    public final Provider provider109;
    public final Provider provider11;
    public final Provider provider110;
    public final Provider provider111;
    public final Provider provider112;
    public final Provider provider113;
    public final Provider provider114;
    public final Provider provider115;
    public final Provider provider116;
    public final Provider provider117;
    public final Provider provider118;
    public final Provider provider119;
    public final Provider provider12;
    public final Provider provider120;
    public final Provider provider121;
    public final Provider provider122;
    public final Provider provider123;
    public final Provider provider124;
    public final Provider provider125;
    public final Provider provider126;
    public final Provider provider127;
    public final Provider provider128;
    public final Provider provider129;
    public final Provider provider13;
    public final Provider provider130;
    public final Provider provider131;
    public final Provider provider132;
    public final Provider provider133;
    public final Provider provider134;
    public final Provider provider135;
    public final Provider provider136;
    public final Provider provider137;
    public final Provider provider138;
    public final Provider provider139;
    public final Provider provider14;
    public final Provider provider140;
    public final Provider provider141;
    public final Provider provider142;
    public final Provider provider143;
    public final Provider provider144;
    public final Provider provider145;
    public final Provider provider146;
    public final Provider provider147;
    public final Provider provider148;
    public final Provider provider149;
    public final Provider provider15;
    public final Provider provider150;
    public final Provider provider151;
    public final Provider provider152;
    public final Provider provider153;
    public final Provider provider154;
    public final Provider provider155;
    public final Provider provider156;
    public final Provider provider157;
    public final Provider provider158;
    public final Provider provider159;
    public final Provider provider16;
    public final Provider provider160;
    public final Provider provider161;
    public final Provider provider162;
    public final Provider provider163;
    public final Provider provider164;
    public final Provider provider165;
    public final Provider provider166;
    public final Provider provider167;
    public final Provider provider168;
    public final Provider provider169;
    public final Provider provider17;
    public final Provider provider170;
    public final Provider provider171;
    public final Provider provider172;
    public final Provider provider173;
    public final Provider provider174;
    public final Provider provider175;
    public final Provider provider176;
    public final Provider provider177;
    public final Provider provider178;
    public final Provider provider179;
    public final Provider provider18;
    public final Provider provider180;
    public final Provider provider181;
    public final Provider provider182;
    public final Provider provider183;
    public final Provider provider184;
    public final Provider provider185;
    public final Provider provider186;
    public final Provider provider187;
    public final Provider provider188;
    public final Provider provider189;
    public final Provider provider19;
    public final Provider provider190;
    public final Provider provider191;
    public final Provider provider192;
    public final Provider provider193;
    public final Provider provider194;
    public final Provider provider195;
    public final Provider provider196;
    public final Provider provider197;
    public final Provider provider198;
    public final Provider provider199;
    public final Provider provider2;
    public final Provider provider20;
    public final Provider provider200;
    public final Provider provider201;
    public final Provider provider202;
    public final Provider provider203;
    public final Provider provider204;
    public final Provider provider205;
    public final Provider provider206;
    public final Provider provider207;
    public final Provider provider208;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider3;
    public final Provider provider30;
    public final Provider provider31;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider4;
    public final Provider provider40;
    public final Provider provider41;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider5;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider6;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider7;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider8;
    public final Provider provider80;
    public final Provider provider81;
    public final Provider provider82;
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider provider87;
    public final Provider provider88;
    public final Provider provider89;
    public final Provider provider9;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider93;
    public final Provider provider94;
    public final Provider provider95;
    public final Provider provider96;
    public final Provider provider97;
    public final Provider provider98;
    public final Provider provider99;
    /**
     * Kept as given. The same reference is also fed to RequestConfigProvider (provider64) and
     * RequestSetProvider (provider119), so request configuration reaches both the signal tasks and
     * the renderer chain.
     */
    public final com.google.android.gms.internal.ads.v2_2 adsConfig;

    /**
     * No method is called on any parameter here. They are only stored or passed into provider
     * constructors, so anything they do happens later, when the providers built from them are
     * asked for values.
     */
    public AdServiceComponent(ServiceComponent component, AdCallbacks adCallbacks, com.google.android.gms.internal.ads.v2_2 adsConfig,
               com.google.android.gms.internal.ads.g0_2 signals, com.google.android.gms.internal.ads.g0_2 facade,
               com.google.android.gms.internal.ads.l1_2 dispatcher, BridgeSource bridgeSource, MediaHost mediaHost, SettingsSource settingsSource,
               EventSource eventSource, LoaderSource loaderSource, NetworkSource networkSource,
               com.google.android.gms.internal.ads.k4_2 rendererSource) {
        // Must come before provider124, which wraps self; moving this line lower would hand that
        // provider a null reference.
        this.self = this;
        this.appComponent = component;
        this.adsConfig = adsConfig;

        // provider1 pairs the event source with the parent's context provider. It is one of the
        // most widely shared nodes: the listener, settings, response, token and many signal-task
        // providers below all take it.
        this.provider1 = new SignalEventProvider(eventSource, component.contextProvider);
        // Built from settingsSource and passed to about twenty later providers, including
        // provider6, provider7, provider62, provider71 and the engine provider171.
        this.provider2 = new ClockProvider(settingsSource);
        // The parent's time provider is adapted with argument 0 and then wrapped as provider3.
        // provider3 is shared by the request provider (7), the task set (108), provider133, the ad
        // loader (145) and the assembly provider (156).
        Provider timeValue = new ValueProvider(component.timeProvider, 0);
        Object unset = LazyProvider.UNSET;
        this.provider3 = new LazyProvider(timeValue);
        this.provider4 = new FormatProvider(eventSource, component.flagsProvider);
        Provider signalConstants = SignalConstants.INSTANCE;
        // Wraps the shared singleton only when it is not already a LazyProvider, so an instance is
        // never wrapped twice. The same guard is repeated for ResultHolder, SignalsEntry,
        // RendererEntry and CacheDefaults.
        this.provider5 = !(signalConstants instanceof LazyProvider) ? new LazyProvider(signalConstants) : signalConstants;
        // Combines parent storage with provider4, provider2 and provider5. provider6 is reused by
        // the request provider (7), by provider17 and by provider52, so all three see the same
        // wrapped instance.
        this.provider6 = new LazyProvider(new ComboProvider(component.storageProvider, this.provider4, this.provider2, this.provider5, 13));
        // Needs provider1, provider2, provider3 and provider6 already assigned. Within this
        // constructor its only consumer is the engine provider171.
        this.provider7 = new AdRequestProvider(
            component.executorProvider, this.provider1, component.versionProvider, this.provider2,
            SignalFilter.INSTANCE, SignalMapper.INSTANCE, this.provider3, this.provider6);
        // Wraps provider1. Both provider10 and the request assembler provider109 take this same
        // listener provider.
        this.provider8 = new ListenerProvider(this.provider1);
        Provider resultHolder = ResultHolder.INSTANCE;
        this.provider9 = !(resultHolder instanceof LazyProvider) ? new LazyProvider(resultHolder) : resultHolder;

        // provider10 combines context, listener, version, resolver and result holder. It is reused
        // by the routed provider14, the network link provider50, provider135 and the first-party
        // renderer provider138.
        this.provider10 = new LazyProvider(new CompositeProvider(component.contextProvider, this.provider8, component.versionProvider, Resolver.INSTANCE, this.provider9, 5));
        Provider signalsEntry = SignalsEntry.INSTANCE;
        this.provider11 = !(signalsEntry instanceof LazyProvider) ? new LazyProvider(signalsEntry) : signalsEntry;
        Provider rendererEntry = RendererEntry.INSTANCE;
        this.provider12 = !(rendererEntry instanceof LazyProvider) ? new LazyProvider(rendererEntry) : rendererEntry;

        int mapSize = ProviderMap.DEFAULT_SIZE;
        // MapSizes.capacity receives the number of entries put right after it: 2 here, then 1 for
        // npaMap and 8 for settingsMap. LinkedHashMap keeps insertion order, so SIGNALS comes
        // before RENDERER in the map handed to ProviderMap.
        LinkedHashMap entryMap = new LinkedHashMap<>(MapSizes.capacity(2));
        entryMap.put(com.google.android.gms.internal.ads.e5_2.SIGNALS, this.provider11);
        entryMap.put(com.google.android.gms.internal.ads.e5_2.RENDERER, this.provider12);
        this.provider13 = new ProviderMap(entryMap);

        // Pairs provider10 with the keyed map provider13. provider15 then wraps it together with
        // the signal filter.
        this.provider14 = new RoutedProvider(this.provider10, this.provider13);
        this.provider15 = new LazyProvider(new PairProvider(SignalFilter.INSTANCE, this.provider14, 15));

        int collectionSize = ProviderCollection.DEFAULT_SIZE;
        // Two fixed signal sources, app before device, with an empty second list. The ArrayList
        // capacity equals the number of adds, so no resize occurs.
        List deviceSignals = new ArrayList<>(2);
        List noDeviceSignalGroups = Collections.emptyList();
        deviceSignals.add(AppSignalSource.INSTANCE);
        deviceSignals.add(DeviceSignalSource.INSTANCE);
        this.provider16 = new ProviderCollection(deviceSignals, noDeviceSignalGroups);

        // Joins provider6, the device signal collection and parent shared preferences. provider21
        // then layers the filter and the listener signal pair on top of it.
        this.provider17 = new LazyProvider(new TriProviderFactory(this.provider6, this.provider16, component.sharedPrefsProvider, 29));

        List listenerSignals = new ArrayList<>(1);
        List noListenerSignalGroups = Collections.emptyList();
        listenerSignals.add(ListenerSignalSource.INSTANCE);
        this.provider18 = new ProviderCollection(listenerSignals, noListenerSignalGroups);

        // Derived from the result holder. provider19 feeds both the listener pair provider20 and
        // provider53, so those two share it.
        this.provider19 = new LazyProvider(new IndexedProvider(this.provider9, 20));
        this.provider20 = new LazyProvider(new PairProvider(this.provider18, this.provider19, 21));
        this.provider21 = new LazyProvider(new TriProviderFactory(this.provider17, SignalFilter.INSTANCE, this.provider20, 28));
        // Consent plus executor. This one pair is shared by all nine BridgeModuleProvider
        // instances built below, and each of those gets its own trailing integer, 0 through 8.
        this.provider22 = new LazyProvider(new PairProvider(component.consentProvider, component.executorProvider, 17));
        this.provider23 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 8);
        Provider cacheDefaults = CacheDefaults.INSTANCE;
        this.provider24 = !(cacheDefaults instanceof LazyProvider) ? new LazyProvider(cacheDefaults) : cacheDefaults;
        this.provider25 = new CacheProvider(this.provider24);
        this.provider26 = new LazyProvider(new PairProvider(this.provider25, SignalFilter.INSTANCE, 22));

        // The two lists are filled in interleaved statements, but only the order inside each list
        // counts. Providers get 21 then 26, and groups get 15 then 23. ProviderCollection receives
        // both, and the result flows through provider28 into provider29.
        List signalProviders = new ArrayList<>(2);
        List signalGroups = new ArrayList<>(2);
        signalGroups.add(this.provider15);
        signalProviders.add(this.provider21);
        signalGroups.add(this.provider23);
        signalProviders.add(this.provider26);
        this.provider27 = new ProviderCollection(signalProviders, signalGroups);

        this.provider28 = new SignalSetProvider(this.provider27);
        // provider29 is a hub: the settings link provider61, the request assembler (109), both
        // RendererProviders (126, 129), the ad loader (145) and the engine (171) all take it.
        this.provider29 = new LazyProvider(new TripleProvider(SignalFilter.INSTANCE, component.backgroundExecutorProvider, this.provider28, 16));
        this.provider30 = new IndexedProvider(component.measurementProvider, 3);
        // A one-entry map keyed "setAppMeasurementNPA". provider43 later merges it with the
        // eight-entry settings map (provider42).
        LinkedHashMap npaMap = new LinkedHashMap<>(MapSizes.capacity(1));
        npaMap.put("setAppMeasurementNPA", this.provider30);
        this.provider31 = new ProviderMap(npaMap);

        // The settings provider built from settingsSource and provider1. It is shared by more than
        // a dozen later providers, among them the relay (59), the assembler inputs (60, 61),
        // provider118, provider125, provider128, provider138 and the reporter (154).
        this.provider32 = new LazyProvider(new SettingsProvider(settingsSource, this.provider1));
        this.provider33 = new UnaryProviderFactory(this.provider32, 6);
        this.provider34 = new IndexedProvider(component.browserProvider, 2);
        this.provider35 = new EventSettingProvider(eventSource, component.flagsProvider);
        this.provider36 = new LazyProvider(new UnaryProviderFactory(this.provider35, 2));
        this.provider37 = new UnaryProviderFactory(this.provider35, 3);
        this.provider38 = new IndexedProvider(this.provider1, 1);
        this.provider39 = new UnaryProviderFactory(component.inspectorProvider, 4);
        this.provider40 = new UnaryProviderFactory(component.inspectorProvider, 7);
        this.provider41 = new UnaryProviderFactory(component.inspectorProvider, 5);

        // Eight string keys, each mapped to a provider built just above. provider35 backs both the
        // content-url and content-vertical entries, with integers 2 and 3. The three
        // inspector-based entries differ only in their integers 4, 7 and 5. Insertion order is
        // kept.
        LinkedHashMap settingsMap = new LinkedHashMap<>(MapSizes.capacity(8));
        settingsMap.put("setCookie", this.provider33);
        settingsMap.put("setRenderInBrowser", this.provider34);
        settingsMap.put("contentUrlOptedOutSetting", this.provider36);
        settingsMap.put("contentVerticalOptedOutSetting", this.provider37);
        settingsMap.put("setAppMeasurementConsentConfig", this.provider38);
        settingsMap.put("setInspectorGesture", this.provider39);
        settingsMap.put("setTestMode", this.provider40);
        settingsMap.put("setPolicyViolations", this.provider41);
        this.provider42 = new ProviderMap(settingsMap);

        // Merges the NPA map and the settings map into one provider. That merged provider is
        // consumed only by the engine provider171.
        this.provider43 = new AdSettingMapsProvider(this.provider31, this.provider42);
        this.provider44 = new ConfigProvider(component.networkProvider, component.uiExecutorProvider, component.remoteConfigProvider, component.deviceInfoProvider);
        this.provider45 = new LazyProvider(ListenerDefaults.INSTANCE);
        // Media-host configuration built from the host, shared preferences, the network config
        // provider44 and listener defaults. It is used by both provider118 and the ad loader
        // provider145.
        this.provider46 = new LazyProvider(new MediaHostConfigProvider(mediaHost, component.sharedPrefsProvider, this.provider44, this.provider45, component.environmentProvider));
        this.provider47 = new LazyProvider(new LinkedProvider(this.provider1, this.provider4, 23));
        // Hosted set over the facade and provider47. It becomes the first entry added to
        // requestSignals below.
        this.provider48 = new HostedSetProvider(facade, this.provider47);
        this.provider49 = InstanceProvider.ofNullable(networkSource);
        // Links provider10 with the network-source provider. provider50 is reused by six later
        // providers: 51, 147, 159, 178, 182 and 189.
        this.provider50 = new LazyProvider(new LinkedProvider(this.provider10, this.provider49, 9));
        this.provider51 = new LazyProvider(new LinkedProvider(this.provider50, SignalFilter.INSTANCE, 7));
        this.provider52 = new LazyProvider(new DualProvider(this.provider6, component.storageProvider, 17));
        this.provider53 = new LazyProvider(new TripleProvider(this.provider19, component.deviceInfoProvider, this.provider4, 1));
        // The same TriProviderFactory over provider52, the filter and provider53 is built three
        // times (here, provider162 and provider190), distinguished only by the integers 26, 25 and
        // 27.
        this.provider54 = new LazyProvider(new TriProviderFactory(this.provider52, SignalFilter.INSTANCE, this.provider53, 26));
        this.provider55 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 1);
        this.provider56 = new MediaHostModuleProvider(mediaHost, 2);
        // provider57 pairs the parent inspector with the clock. It is shared by provider58,
        // provider165 and provider204, which go into different signal collections.
        this.provider57 = new LazyProvider(new DualProvider(component.inspectorProvider, this.provider2, 20));
        this.provider58 = new LinkedProvider(this.provider57, SignalFilter.INSTANCE, 11);
        // Relays provider32. provider60 pairs the two, and both provider59 and provider60 are
        // handed to provider81 and to the request assembler provider109.
        this.provider59 = new RelayProvider(this.provider32);
        this.provider60 = new LazyProvider(new PairProvider(this.provider32, this.provider59, 20));
        this.provider61 = new LazyProvider(new LinkedProvider(this.provider29, this.provider32, 13));
        this.provider62 = new ComboProvider(SignalFilter.INSTANCE, this.provider2, this.provider60, this.provider35, 28);
        this.provider63 = new CallbacksProvider(adCallbacks);
        this.provider64 = new RequestConfigProvider(adsConfig);
        this.provider65 = new UnaryProviderFactory(this.provider64, 22);

        // One mapper provider plus one config group built from adsConfig. The resulting provider66
        // is shared by provider67, provider74 and provider77.
        List mapperProviders = new ArrayList<>(1);
        List configGroups = new ArrayList<>(1);
        configGroups.add(this.provider65);
        mapperProviders.add(SignalMapper.INSTANCE);
        this.provider66 = new ProviderCollection(mapperProviders, configGroups);

        this.provider67 = new ComboProvider(SignalFilter.INSTANCE, this.provider63, this.provider32, this.provider66, 27);
        // Chain 68 then 69 then 70. provider69 is later shared by every SignalFactoryProvider,
        // SignalTaskProvider and SignalListenerProvider built from signals, and by provider71.
        this.provider68 = new LazyProvider(new TriProviderFactory(component.sharedPrefsProvider, this.provider4, this.provider2, 11));
        this.provider69 = new LazyProvider(new DualProvider(component.sharedPrefsProvider, this.provider68, 1));
        this.provider70 = new SettingsCacheProvider(settingsSource, this.provider69);
        this.provider71 = new CompositeProvider(this.provider70, component.diskCacheProvider, this.provider69, this.provider47, this.provider2, 10);
        this.provider72 = new ComboProvider(component.idProvider, this.provider2, this.provider1, component.flagsProvider, 22);
        this.provider73 = new PairProvider(component.sharedPrefsProvider, this.provider2, 23);
        this.provider74 = new TripleProvider(SignalFilter.INSTANCE, this.provider1, this.provider66, 9);
        this.provider75 = new ComboProvider(SignalFilter.INSTANCE, component.scheduledExecutorProvider, component.packageInfoProvider, component.locationProvider, 23);
        this.provider76 = new DualProvider(this.provider32, SignalFilter.INSTANCE, 26);
        this.provider77 = new SourceProvider(this.provider66, 0);
        this.provider78 = new SettingsFlagProvider(settingsSource);
        this.provider79 = new PairProvider(SignalFilter.INSTANCE, this.provider78, 26);
        this.provider80 = new LinkedProvider(this.provider1, SignalFilter.INSTANCE, 19);
        this.provider81 = new DualProvider(this.provider59, this.provider60, 28);
        this.provider82 = new SourceProvider(this.provider49, 1);
        this.provider83 = new ComboProvider(SignalFilter.INSTANCE, this.provider2, component.versionProvider, this.provider4, 24);
        this.provider84 = new LinkedProvider(SignalFilter.INSTANCE, this.provider1, 18);
        this.provider85 = new LazyProvider(new TripleProvider(component.appInfoProvider, this.provider1, SignalFilter.INSTANCE, 0));
        this.provider86 = new LinkedProvider(this.provider85, SignalFilter.INSTANCE, 17);
        this.provider87 = new TripleProvider(SignalFilter.INSTANCE, this.provider1, component.versionProvider, 11);
        this.provider88 = new LinkedProvider(SignalFilter.INSTANCE, this.provider1, 22);
        this.provider89 = new IndexedProvider(SignalFilter.INSTANCE, 25);
        this.provider90 = new TripleProvider(component.webViewProvider, SignalFilter.INSTANCE, this.provider1, 10);
        this.provider91 = new IndexedProvider(SignalFilter.INSTANCE, 24);
        this.provider92 = new DualProvider(SignalFilter.INSTANCE, component.browserProvider, 27);
        this.provider93 = new DualProvider(SignalFilter.INSTANCE, component.flagsProvider, 24);
        this.provider94 = new LazyProvider(new UnaryProviderFactory(component.scheduledExecutorProvider, 27));
        // Takes eight dependencies, including provider94, which reaches the signal tasks only
        // through this wrapper.
        this.provider95 = new WideProvider(SignalFilter.INSTANCE, component.backgroundExecutorProvider, SignalMapper.INSTANCE, component.threadPoolProvider,
            this.provider32, this.provider2, this.provider94, component.scheduledExecutorProvider, 1);
        this.provider96 = new LinkedProvider(SignalFilter.INSTANCE, this.provider1, 21);
        this.provider97 = InstanceProvider.ofNullable(rendererSource);
        this.provider98 = new IndexedProvider(this.provider97, 22);
        this.provider99 = new PairProvider(this.provider9, this.provider5, 27);
        this.provider100 = new ComboProvider(SignalFilter.INSTANCE, component.connectivityProvider, this.provider2, SignalMapper.INSTANCE, 26);
        this.provider101 = new LinkedProvider(SignalFilter.INSTANCE, component.inspectorProvider, 20);
        this.provider102 = new GroupedProvider(SignalFilter.INSTANCE, component.backgroundExecutorProvider, SignalMapper.INSTANCE, this.provider32, this.provider2, component.executorProvider, 4);
        this.provider103 = new PairProvider(SignalFilter.INSTANCE, this.provider2, 25);
        this.provider104 = new ComboProvider(this.provider1, component.flagsProvider, component.backgroundExecutorProvider, SignalFilter.INSTANCE, 25);
        this.provider105 = new TripleProvider(SignalFilter.INSTANCE, this.provider2, component.audioProvider, 8);
        this.provider106 = new UnaryProviderFactory(this.provider1, 29);

        // Exactly 36 entries are added, matching the initial capacity. Two come straight from the
        // parent (idProvider and screenProvider). provider78, provider85, provider94 and
        // provider97 are absent because they enter only through their wrappers (79, 86, 95, 98).
        // List order is the add order.
        List signalTasks = new ArrayList<>(36);
        List noSignalTaskGroups = Collections.emptyList();
        signalTasks.add(this.provider62);
        signalTasks.add(this.provider67);
        signalTasks.add(this.provider71);
        signalTasks.add(this.provider72);
        signalTasks.add(this.provider73);
        signalTasks.add(this.provider74);
        signalTasks.add(this.provider75);
        signalTasks.add(this.provider76);
        signalTasks.add(this.provider77);
        signalTasks.add(this.provider79);
        signalTasks.add(this.provider80);
        signalTasks.add(this.provider81);
        signalTasks.add(this.provider82);
        signalTasks.add(this.provider83);
        signalTasks.add(this.provider84);
        signalTasks.add(this.provider86);
        signalTasks.add(this.provider87);
        signalTasks.add(this.appComponent.idProvider);
        signalTasks.add(this.provider88);
        signalTasks.add(this.appComponent.screenProvider);
        signalTasks.add(this.provider89);
        signalTasks.add(this.provider90);
        signalTasks.add(this.provider91);
        signalTasks.add(this.provider92);
        signalTasks.add(this.provider93);
        signalTasks.add(this.provider95);
        signalTasks.add(this.provider96);
        signalTasks.add(this.provider98);
        signalTasks.add(this.provider99);
        signalTasks.add(this.provider100);
        signalTasks.add(this.provider101);
        signalTasks.add(this.provider102);
        signalTasks.add(this.provider103);
        signalTasks.add(this.provider104);
        signalTasks.add(this.provider105);
        signalTasks.add(this.provider106);
        this.provider107 = new ProviderCollection(signalTasks, noSignalTaskGroups);

        // Task set over the 36-entry collection, with context, filter, provider3 and parent remote
        // config. It becomes the last argument of the request assembler.
        this.provider108 = new TaskSetProvider(component.contextProvider, SignalFilter.INSTANCE, this.provider107, this.provider3, component.remoteConfigProvider);
        // The request assembler takes ten inputs, including the signal hub provider29 and the task
        // set provider108. It is shared by the pipeline provider112 and the engine provider171.
        this.provider109 = new RequestAssemblerProvider(this.provider29, ServiceComponent.getCallbacks(component), this.provider59, this.provider8,
            AssemblerDefaults.INSTANCE, this.provider60, this.provider61, this.provider35, this.provider9, this.provider108);

        // Response chain: provider110 feeds the handler (111), the handler feeds the pipeline
        // (112), and the pipeline is wrapped twice (113, 114). provider113 is also reused by
        // provider194.
        this.provider110 = new ResponseProvider(this.provider1);
        this.provider111 = new ResponseHandlerProvider(this.provider110, ServiceComponent.getHandler(component));
        this.provider112 = new RequestPipelineProvider(this.provider1, this.provider109, this.provider24, this.provider111, this.provider35);
        this.provider113 = LazyProvider.of(new LinkedProvider(this.provider112, this.provider35, 15));
        this.provider114 = LazyProvider.of(new LinkedProvider(this.provider113, SignalFilter.INSTANCE, 14));

        // The builder arguments 5 and 2 equal the number of i calls (48, 51, 54, 58, 114) and c
        // calls (55, 56) that follow. Adding or removing a call means changing the matching
        // argument. The same holds for factorySignals (2, 0), adSignals (6, 2), bridgeSignals (0,
        // 2) and hostSignals (0, 1).
        com.google.android.gms.internal.ads.v2_2 requestSignals = ProviderCollection.builder(5, 2);
        requestSignals.i(this.provider48);
        requestSignals.i(this.provider51);
        requestSignals.i(this.provider54);
        requestSignals.c(this.provider55);
        requestSignals.c(this.provider56);
        requestSignals.i(this.provider58);
        requestSignals.i(this.provider114);
        this.provider115 = requestSignals.j();

        // Hosts the collection from requestSignals on mediaHost. adSettings returns the value of
        // this provider.
        this.provider116 = LazyProvider.of(new HostedSetProvider(mediaHost, this.provider115));
        this.provider117 = new SettingsStateProvider(settingsSource);
        // Built from the media-host config (46), the settings cache (70), the settings provider
        // (32), the settings state (117) and six parent-supplied dependencies. The result is
        // consumed by the ad loader provider145.
        this.provider118 = LazyProvider.of(new WideProvider(this.provider46, ServiceComponent.getCallbacks(component), this.provider70,
            ServiceComponent.getAdStateStore(component), this.provider32, this.provider117, ServiceComponent.getClock(component),
            ServiceComponent.getRouter(component), 3));

        this.provider119 = new RequestSetProvider(adsConfig);
        this.provider120 = new SettingsStoreProvider(settingsSource);
        this.provider121 = new MediaHostRendererProvider(mediaHost);
        // Combines the parent auth cache with the request set, settings store and media-host
        // renderer. It is registered below under the single key "RecursiveRendererNative".
        this.provider122 = new ComboProvider(ServiceComponent.getAuthCache(component), this.provider119, this.provider120, this.provider121, 18);

        ProviderMapBuilder recursiveRenderers = ProviderMap.builder(1);
        recursiveRenderers.put("RecursiveRendererNative", this.provider122);
        this.provider123 = recursiveRenderers.build();

        // Hands this component, whose constructor is still running, to provider125, provider128
        // and provider141. Fields numbered above 124 are not yet assigned when this wrapper is
        // created.
        this.provider124 = InstanceProvider.of(this.self);
        this.provider125 = new TripleProvider(this.provider32, this.provider124, ServiceComponent.getCoreState(component), 3);
        // The two RendererProviders share provider29 and the parent renderer config. They differ
        // in the third argument (renderer registry versus RTB adapter) and the fourth (provider125
        // versus provider128).
        this.provider126 = new RendererProvider(this.provider29, ServiceComponent.getRendererConfig(component), ServiceComponent.getRendererRegistry(component), this.provider125);
        this.provider127 = new RtbAdapterProvider(this.provider94);
        this.provider128 = new TripleProvider(this.provider32, this.provider124, ServiceComponent.getCallbacks(component), 4);
        this.provider129 = new RendererProvider(this.provider29, ServiceComponent.getRendererConfig(component), this.provider127, this.provider128);

        // Two string keys, each mapped to one of the RendererProviders just built.
        // ProviderMap.builder gets the entry count, 2.
        ProviderMapBuilder thirdPartyRenderers = ProviderMap.builder(2);
        thirdPartyRenderers.put("ThirdPartyRenderer", this.provider126);
        thirdPartyRenderers.put("RtbRendererNative", this.provider129);
        this.provider130 = thirdPartyRenderers.build();

        // The parent logger is adapted with index 0 and then used by provider132, which also takes
        // the parent clock.
        this.provider131 = SingleProvider.of(new IndexedProvider(ServiceComponent.getLogger(component), 0));
        this.provider132 = SingleProvider.of(new TriProviderFactory(this.provider131, ServiceComponent.getClock(component), SignalFilter.INSTANCE, 19));
        this.provider133 = LazyProvider.of(new ComboProvider(this.provider1, ServiceComponent.getWorkerPool(component), ServiceComponent.getEventSink(component), this.provider3, 0));
        this.provider134 = new IndexedProvider(ServiceComponent.getWebViewBridge(component), 5);
        // Combines first-party defaults, settings, routing, provider133 and provider10. It is used
        // by both provider137 and the first-party renderer provider138, which therefore share it.
        this.provider135 = LazyProvider.of(new WideProvider(FirstPartyDefaults.create(), this.provider32, ServiceComponent.getRouter(component), this.provider133,
            ServiceComponent.getCallbacks(component), ServiceComponent.getRetryPolicy(component), this.provider10, this.provider134, 0));
        this.provider136 = LazyProvider.of(RendererState.INSTANCE);
        this.provider137 = LazyProvider.of(new MultiProviderFactory(this.provider2, ServiceComponent.getCoreState(component), this.provider135, this.provider32,
            ServiceComponent.getNetworkScheduler(component), ServiceComponent.getSessionState(component), ServiceComponent.getBuilderFactory(component),
            ServiceComponent.getTaskQueue(component), this.provider136, 1));

        // Needs provider132, provider135, provider136 and provider137 already assigned.
        // provider139 wraps it, and provider140 takes both it and provider139, so these three
        // lines must keep this order.
        this.provider138 = new FirstPartyRendererProvider(this.provider32, this.provider132, ServiceComponent.getRouter(component), ServiceComponent.getCallbacks(component),
            ServiceComponent.getRetryPolicy(component), this.provider10, SignalFilter.INSTANCE, this.provider2, this.provider137, this.provider135,
            ServiceComponent.getWorkerPool(component), ServiceComponent.getNetworkScheduler(component), ServiceComponent.getSessionState(component),
            ServiceComponent.getBuilderFactory(component), ServiceComponent.getTaskQueue(component), this.provider136);
        this.provider139 = new FirstPartyLoaderProvider(SignalFilter.INSTANCE, this.provider138);
        this.provider140 = new FirstPartyAdapterProvider(SignalFilter.INSTANCE, this.provider138, this.provider139);
        this.provider141 = new CompositeProvider(this.provider124, SignalFilter.INSTANCE, this.provider140, ServiceComponent.getDispatcher(component), this.provider136, 7);

        ProviderMapBuilder firstPartyRenderers = ProviderMap.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", this.provider141);
        this.provider142 = firstPartyRenderers.build();

        // Combines the parent auth cache, settings store, media-host renderer, request set and
        // parent web-view bridge.
        this.provider143 = LazyProvider.of(new CompositeProvider(ServiceComponent.getAuthCache(component), this.provider120, this.provider121, this.provider119,
            ServiceComponent.getWebViewBridge(component), 0));
        // Gathers all three renderer maps (recursive 123, third-party 130, first-party 142) with
        // provider143 and the request config provider64 into one provider for the ad loader.
        this.provider144 = LazyProvider.of(new CompositeProvider(this.provider123, this.provider130, this.provider142, this.provider143, this.provider64, 4));
        // Built from eleven inputs, including the renderer bundle provider144, the media-host
        // config (46), provider116 and provider118. The engine provider171 takes it.
        this.provider145 = new AdLoaderProvider(this.provider1, this.provider29, this.provider46, this.provider116, this.provider118,
            ServiceComponent.getBuilderFactory(component), this.provider144, SignalFilter.INSTANCE, ServiceComponent.getWorkerPool(component),
            this.provider45, this.provider3);

        this.provider146 = new SignalFactoryProvider(signals, this.provider69, 1);
        this.provider147 = LazyProvider.of(new PairProvider(this.provider50, SignalFilter.INSTANCE, 14));

        // Two entries, both added with i: the signal factory provider146 and a pair built on
        // provider50.
        com.google.android.gms.internal.ads.v2_2 factorySignals = ProviderCollection.builder(2, 0);
        factorySignals.i(this.provider146);
        factorySignals.i(this.provider147);
        this.provider148 = factorySignals.j();

        this.provider149 = LazyProvider.of(new UnaryProviderFactory(this.provider148, 17));
        this.provider150 = InstanceProvider.ofNullable(null);
        this.provider151 = new LoggerProvider(ServiceComponent.getLogger(component));
        this.provider152 = new MultiProviderFactory(ServiceComponent.getLogger(component), ServiceComponent.getCoreState(component), SignalFilter.INSTANCE,
            ViewDefaults.INSTANCE, ServiceComponent.getHeaderBuilder(component), ServiceComponent.getPrefs(component),
            ServiceComponent.getSession(component), RendererDefaults.INSTANCE, ServiceComponent.getMetricsSink(component), 2);
        // The view renderer combines the filter, the logger provider and provider152. provider152
        // is also shared with the report provider155.
        this.provider153 = new ViewRendererProvider(SignalFilter.INSTANCE, this.provider151, this.provider152);
        this.provider154 = new ReporterProvider(this.provider32);
        this.provider155 = new ReportProvider(ReporterDefaults.INSTANCE, SignalFilter.INSTANCE, this.provider154, this.provider152);
        this.provider156 = new AssemblyProvider(this.provider1, this.provider2, this.provider155, SignalFilter.INSTANCE,
            ServiceComponent.getWorkerPool(component), this.provider24, this.provider3, 1);

        // A set builder sized for one entry. Its single assembly provider becomes the first input
        // of the request router provider170.
        ProviderSetBuilder assemblies = ProviderSetFactory.builder(1);
        assemblies.add(this.provider156);
        this.provider157 = assemblies.build();

        this.provider158 = new SignalTaskProvider(signals, this.provider69, 1);
        this.provider159 = LazyProvider.of(new DualProvider(this.provider50, SignalFilter.INSTANCE, 16));
        this.provider160 = LazyProvider.of(new GroupedProvider(this.provider1, this.provider2, ServiceComponent.getCallbacks(component), this.provider35,
            ServiceComponent.getAuthStore(component), ServiceComponent.getMetricsSink(component), 0));
        this.provider161 = LazyProvider.of(new DispatcherProvider(dispatcher, this.provider160));
        this.provider162 = LazyProvider.of(new TriProviderFactory(this.provider52, SignalFilter.INSTANCE, this.provider53, 25));
        this.provider163 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 4);
        this.provider164 = new MediaHostEventProvider(mediaHost, 7);
        this.provider165 = new PairProvider(this.provider57, SignalFilter.INSTANCE, 18);
        this.provider166 = new TokenProvider(this.provider1, ServiceComponent.getTokenStore(component));
        this.provider167 = LazyProvider.of(new DualProvider(this.provider166, SignalFilter.INSTANCE, 21));

        // Eight entries: six i calls (158, 159, 161, 162, 165, 167) and two c calls (163, 164),
        // matching builder(6, 2).
        com.google.android.gms.internal.ads.v2_2 adSignals = ProviderCollection.builder(6, 2);
        adSignals.i(this.provider158);
        adSignals.i(this.provider159);
        adSignals.i(this.provider161);
        adSignals.i(this.provider162);
        adSignals.c(this.provider163);
        adSignals.c(this.provider164);
        adSignals.i(this.provider165);
        adSignals.i(this.provider167);
        this.provider168 = adSignals.j();

        // The event set over adSignals feeds the router. The router also takes the assembly set
        // built above, so provider157 must exist before this line.
        this.provider169 = new EventSetProvider(this.provider168);
        this.provider170 = new RequestRouterProvider(this.provider157, SignalFilter.INSTANCE, this.provider169);
        // The engine depends on eleven earlier providers plus the filter, so it sits after every
        // one of them. adEngine returns its value.
        this.provider171 = LazyProvider.of(new AdEngineProvider(this.provider7, this.provider2, this.provider29, this.provider43, this.provider145,
            this.provider149, this.provider150, this.provider153, this.provider109, SignalFilter.INSTANCE, this.provider170, this.provider45, 1));

        // These providers reuse the same sources as before (bridgeSource with provider22,
        // mediaHost, signals with provider69, provider50) with different integers. They are not
        // read again in this constructor, so they are reached only through their public fields.
        this.provider172 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 2);
        this.provider173 = new MediaHostEventProvider(mediaHost, 0);
        this.provider174 = new SignalTaskProvider(signals, this.provider69, 0);
        this.provider175 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 0);
        this.provider176 = new MediaHostEventProvider(mediaHost, 4);
        this.provider177 = new SignalListenerProvider(signals, this.provider69, 0);
        this.provider178 = LazyProvider.of(new PairProvider(this.provider50, SignalFilter.INSTANCE, 13));
        this.provider179 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 6);
        this.provider180 = new MediaHostEventProvider(mediaHost, 2);
        this.provider181 = new SignalFactoryProvider(signals, this.provider69, 0);
        this.provider182 = LazyProvider.of(new DualProvider(this.provider50, SignalFilter.INSTANCE, 15));
        this.provider183 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 7);
        this.provider184 = new MediaHostModuleProvider(mediaHost, 3);
        this.provider185 = new MediaHostModuleProvider(mediaHost, 6);
        this.provider186 = new MediaHostEventProvider(mediaHost, 9);
        this.provider187 = new MediaHostEventProvider(mediaHost, 8);
        this.provider188 = LazyProvider.of(new SignalListenerProvider(signals, this.provider69, 1));
        this.provider189 = LazyProvider.of(new LinkedProvider(this.provider50, SignalFilter.INSTANCE, 8));
        this.provider190 = LazyProvider.of(new TriProviderFactory(this.provider52, SignalFilter.INSTANCE, this.provider53, 27));
        this.provider191 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 3);
        this.provider192 = new MediaHostModuleProvider(mediaHost, 4);
        this.provider193 = new MediaHostModuleProvider(mediaHost, 0);
        this.provider194 = LazyProvider.of(new DualProvider(this.provider113, SignalFilter.INSTANCE, 23));
        this.provider195 = new BridgeModuleProvider(bridgeSource, this.provider22, SignalFilter.INSTANCE, 5);
        this.provider196 = new MediaHostModuleProvider(mediaHost, 7);

        // Two entries, both added with c, matching builder(0, 2). The result is wrapped by
        // provider198.
        com.google.android.gms.internal.ads.v2_2 bridgeSignals = ProviderCollection.builder(0, 2);
        bridgeSignals.c(this.provider195);
        bridgeSignals.c(this.provider196);
        this.provider197 = bridgeSignals.j();

        this.provider198 = LazyProvider.of(new UnaryProviderFactory(this.provider197, 16));
        this.provider199 = new MediaHostEventProvider(mediaHost, 1);
        this.provider200 = new MediaHostViewProvider(mediaHost);
        this.provider201 = new MediaHostEventProvider(mediaHost, 3);
        this.provider202 = new MediaHostStateProvider(mediaHost);
        this.provider203 = new MediaHostEventProvider(mediaHost, 5);
        this.provider204 = new DualProvider(this.provider57, SignalFilter.INSTANCE, 19);
        this.provider205 = new MediaHostModuleProvider(mediaHost, 8);
        this.provider206 = new MediaHostModuleProvider(mediaHost, 5);

        // One entry added with c, matching builder(0, 1). The result is wrapped by provider208,
        // the last field assigned.
        com.google.android.gms.internal.ads.v2_2 hostSignals = ProviderCollection.builder(0, 1);
        hostSignals.c(this.provider206);
        this.provider207 = hostSignals.j();

        this.provider208 = LazyProvider.of(new IndexedProvider(this.provider207, 9));
    }

    /**
     * Returns the value of the engine provider171, cast to AdEngine. A non-AdEngine value would
     * throw ClassCastException here. Whether repeated calls return the same object depends on the
     * LazyProvider.of wrapper.
     */
    @Override
    public final AdEngine adEngine() {
        Provider provider = this.provider171;
        return (AdEngine) provider.get();
    }

    /**
     * Returns the value of provider116, the media-host set built over requestSignals, cast to
     * AdSettings.
     */
    @Override
    public final AdSettings adSettings() {
        Provider provider = this.provider116;
        return (AdSettings) provider.get();
    }

    /**
     * Creates a new OmidSessionFactory on each call from the parent, this component and the
     * caller's request and callbacks. Nothing from the call is stored in this component.
     */
    @Override
    public final BannerSession bannerSession(com.google.android.gms.internal.ads.z0_2 adRequest, AdCallbacks adCallbacks, ViewCallbacks viewCallbacks) {
        return new OmidSessionFactory(this.appComponent, this.self, adRequest, adCallbacks, viewCallbacks);
    }

    /**
     * Creates a new AdSignalComponent on each call with the same parent and self references as
     * bannerSession, but takes a reward listener where bannerSession takes view callbacks.
     */
    @Override
    public final InterstitialSession interstitialSession(com.google.android.gms.internal.ads.z0_2 adRequest, AdCallbacks adCallbacks, RewardListener rewardListener) {
        return new AdSignalComponent(this.appComponent, this.self, adRequest, adCallbacks, rewardListener);
    }
}
