/*
 * Wires the object graph for one ad request. The constructor takes two component objects, an ad
 * listener and a lifecycle module, and builds dozens of Provider objects in sequence, each taking
 * providers assigned earlier as its inputs, so construction order follows the dependency chain.
 * Most results are wrapped in a CachedProvider. Groups of providers are gathered into ProviderSet
 * instances whose output feeds further mapping providers. The listener, the lifecycle module and
 * the locally created registry, pool and tracker are shared by every provider that receives them.
 * getResult pulls the finished value from stateSignal, whose chain runs through the limitedGroup
 * set.
 */
package component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the provider graph of one ad request; most providers are wrapped once in a CachedProvider.
 */
public final class AdRequestComponentImpl extends AdRequestComponent {
    /**
     * Same object as the serviceComponent constructor argument. Later steps read its sources both
     * through this field and through the parameter, and the two are interchangeable.
     */
    public final ServiceComponent config;
    /**
     * Same object as adServiceComponent. The constructor reads its request, group and output
     * sources both directly and through this field.
     */
    public final AdServiceComponent settings;
    /**
     * Created fresh for each component and passed to both RegistryProvider instances and to the
     * first ObservedProvider, so all three share one instance.
     */
    public final com.google.android.gms.internal.ads.k1_2 registry;
    public final com.google.android.gms.internal.ads.z0_2 listener;
    public final LifecycleModule lifecycle;
    /**
     * Built here and handed only to the SinkProvider.
     */
    public final PoolModule pool;
    /**
     * Built here and handed only to the LogProvider.
     */
    public final tracking.TrackerModule tracker;
    /**
     * Listener-backed root provider, stored without a CachedProvider wrapper. It is passed to
     * twelve other providers, more than any other field here.
     */
    public final Provider baseSignal;
    public final Provider mappedSignal;
    public final Provider queuedSignal;
    public final Provider transformSignal;
    public final Provider filterSignal;
    public final Provider mergedSignal;
    public final Provider selectedSignal;
    public final Provider combinedSignal;
    public final Provider aggregateSignal;
    public final Provider verifiedSignal;
    public final Provider groupSignal;
    public final Provider groupedSignal;
    public final Provider channelSignal;
    public final Provider wrappedSignal;
    public final Provider cacheSignal;
    public final Provider adapterSignal;
    public final Provider decoratedSignal;
    public final Provider itemSignal;
    public final Provider lifecycleSignal;
    /**
     * Cached bundle read by five later providers: bundleSignal, runSignal, retryBackoff,
     * joinedSignal and timeoutSignal. All five read through this one wrapper instance.
     */
    public final Provider mergedBundle;
    public final Provider bundleSignal;
    public final Provider bundleGroup;
    public final Provider bundleGroupSignal;
    public final Provider selectionSignal;
    public final Provider fallbackSignal;
    public final Provider guardedSignal;
    public final Provider statusSignal;
    public final Provider runSignal;
    public final Provider guardedGroup;
    public final Provider keyedSignal;
    public final Provider limitedSignal;
    public final Provider mappedStatus;
    public final Provider nullableSignal;
    public final Provider nullableGroup;
    public final Provider pendingSignal;
    public final Provider retrySignal;
    public final Provider retryBackoff;
    public final Provider summarySignal;
    public final Provider limitedGroup;
    public final Provider stateSignal;
    public final Provider reportSignal;
    public final Provider wrappedReport;
    public final Provider reportGroup;
    public final Provider yieldSignal;
    public final Provider zippedSignal;
    public final Provider zippedGroup;
    public final Provider batchSignal;
    public final Provider cachedSignal;
    public final Provider delayedSignal;
    public final Provider delayedGroup;
    public final Provider flattenedSignal;
    public final Provider gatedSignal;
    public final Provider hookSignal;
    public final Provider observedSignal;
    public final Provider joinedSignal;
    public final Provider joinedGroup;
    public final Provider liveSignal;
    public final Provider mutedSignal;
    public final Provider primaryRetry;
    public final Provider secondarySignal;
    public final Provider retryGroup;
    public final Provider lazySignal;
    public final Provider emptyGroup;
    public final Provider emptySignal;
    public final Provider sharedSignal;
    public final Provider sharedGroup;
    public final Provider sharedOutput;
    public final Provider timedSignal;
    public final Provider timeoutSignal;
    public final Provider timeoutGroup;
    public final Provider sequenceSignal;
    public final Provider finalSignal;
    public final Provider finalGroup;
    public final Provider orSignal;
    public final Provider tailSignal;
    public final Provider fallbackTail;
    public final Provider tailGroup;
    public final Provider resultSignal;
    public final Provider logSignal;
    public final Provider sinkSignal;
    public final Provider outputGroup;
    public final Provider outputSignal;
    public final Provider finalOutput;

    /**
     * Both component arguments must be non-null because their fields are read directly during
     * construction; adListener and lifecycleModule are only handed to providers here. Each field
     * must be assigned before any later provider takes it as input, since the fields are final and
     * later constructors receive the value already stored.
     */
    public AdRequestComponentImpl(ServiceComponent serviceComponent, AdServiceComponent adServiceComponent, com.google.android.gms.internal.ads.z0_2 adListener, LifecycleModule lifecycleModule) {
        this.config = serviceComponent;
        this.settings = adServiceComponent;
        this.registry = new com.google.android.gms.internal.ads.k1_2(2);
        this.listener = adListener;
        this.lifecycle = lifecycleModule;
        this.pool = new PoolModule(3);
        this.tracker = new tracking.TrackerModule(2);
        // Stored bare, so each provider that takes baseSignal gets this ListenerProvider itself,
        // not a CachedProvider around it.
        this.baseSignal = new ListenerProvider(adListener);
        Provider request = adServiceComponent.requestSource;
        Provider mapping = serviceComponent.mappingSource;
        // First derived provider; it combines the ad request source, the listener provider and the
        // service's mapping source.
        Provider mapped = new providers.TripleProvider(request, this.baseSignal, mapping, 17);
        Object sentinel = CachedProvider.SENTINEL;
        // The instanceof check wraps a provider only when it is not already a CachedProvider, so
        // no provider ends up inside two caches. The same pattern repeats for most fields below.
        this.mappedSignal = mapped instanceof CachedProvider ? mapped : new CachedProvider(mapped);
        // Queues through the shared registry on top of the cached mapped signal, and becomes the
        // sole single entry of groupSignal.
        Provider queued = new RegistryProvider(this.registry, this.mappedSignal, 1);
        this.queuedSignal = queued instanceof CachedProvider ? queued : new CachedProvider(queued);
        Provider transform = new MappedProvider(serviceComponent.transformSource, 4);
        this.transformSignal = transform instanceof CachedProvider ? transform : new CachedProvider(transform);
        Provider filter = new providers.SingleProvider(this.baseSignal, 8);
        this.filterSignal = filter instanceof CachedProvider ? filter : new CachedProvider(filter);
        // Reads filterSignal, so filterSignal must already be assigned. The merged result then
        // feeds both selectedSignal and combinedSignal.
        Provider merged = new QuadProvider(this.baseSignal, serviceComponent.sharedSource, this.filterSignal, DefaultConfigFactory.INSTANCE, 1);
        this.mergedSignal = merged instanceof CachedProvider ? merged : new CachedProvider(merged);
        Provider selected = new PairProvider(adServiceComponent.adSource, this.mergedSignal, 3);
        this.selectedSignal = selected instanceof CachedProvider ? selected : new CachedProvider(selected);
        Provider combined = new providers.TripleProvider(this.mergedSignal, this.transformSignal, DefaultValueFactory.INSTANCE, 3);
        this.combinedSignal = combined instanceof CachedProvider ? combined : new CachedProvider(combined);
        // Five-input join of transform, selected and combined with two service sources.
        // aggregateSignal is later reused by verifiedSignal, summarySignal, fallbackTail and the
        // OutputProvider.
        Provider aggregate = new QuintProvider(this.transformSignal, this.selectedSignal, serviceComponent.coreSource, this.combinedSignal, serviceComponent.aggregateSource, 1);
        this.aggregateSignal = aggregate instanceof CachedProvider ? aggregate : new CachedProvider(aggregate);
        Provider verified = new providers.TripleProvider(this.aggregateSignal, DefaultInstanceFactory.INSTANCE, this.filterSignal, 5);
        this.verifiedSignal = verified instanceof CachedProvider ? verified : new CachedProvider(verified);
        int setSize = ProviderSet.DEFAULT_SIZE;
        // List capacities match the number of items added below: one single entry and three
        // collections for groupSignal.
        ArrayList groupEntries = new ArrayList<>(1);
        ArrayList groupCollections = new ArrayList<>(3);
        groupCollections.add(adServiceComponent.groupSignalCollection);
        groupCollections.add(adServiceComponent.groupSignalExtraCollection);
        groupEntries.add(this.queuedSignal);
        // verifiedSignal goes into the collections list, not the entries list, alongside the two
        // collection providers from adServiceComponent.
        groupCollections.add(this.verifiedSignal);
        // The ProviderSet itself is not wrapped in a CachedProvider; only the MappedProvider built
        // over it is.
        this.groupSignal = new ProviderSet(groupEntries, groupCollections);
        Provider grouped = new MappedProvider(this.groupSignal, 7);
        this.groupedSignal = grouped instanceof CachedProvider ? grouped : new CachedProvider(grouped);
        Provider channelFactory = DefaultChannelFactory.INSTANCE;
        // DefaultChannelFactory.INSTANCE is a shared singleton, so here the instanceof check can
        // matter: if it is already a CachedProvider, it is stored as is. channelSignal is the
        // input of eight later providers.
        this.channelSignal = channelFactory instanceof CachedProvider ? channelFactory : new CachedProvider(channelFactory);
        Provider wrapped = new LinkedProvider(this.channelSignal, serviceComponent.coreSource, 3);
        this.wrappedSignal = wrapped instanceof CachedProvider ? wrapped : new CachedProvider(wrapped);
        // Two more listener-backed providers, stored unwrapped. cacheSignal goes to the bundle,
        // selection and fallback providers; adapterSignal goes only to decoratedSignal.
        this.cacheSignal = new ListenerCacheProvider(adListener);
        this.adapterSignal = new ListenerAdapterProvider(adListener);
        Provider decorated = new QuintProvider(serviceComponent.decoratorSource, serviceComponent.reportSource, this.baseSignal, this.adapterSignal, adServiceComponent.configSource, 13);
        this.decoratedSignal = decorated instanceof CachedProvider ? decorated : new CachedProvider(decorated);
        // Both lifecycle providers feed only the BundleProvider.
        this.itemSignal = new LifecycleItemProvider(lifecycleModule);
        this.lifecycleSignal = new providers.LifecycleProvider(lifecycleModule);
        // BundleProvider takes fourteen inputs, and the arguments are positional, so swapping two
        // sources of the same type would still compile but feed the wrong value.
        Provider bundle = new BundleProvider(adServiceComponent.adSource, DefaultInstanceFactory.INSTANCE, serviceComponent.coreSource, serviceComponent.bundleSource, this.cacheSignal, this.baseSignal, adServiceComponent.bundleMetaSource, this.decoratedSignal, this.itemSignal, this.lifecycleSignal, serviceComponent.bundleStatusSource, adServiceComponent.bundleExtrasSource, serviceComponent.bundleOptionsSource, adServiceComponent.configSource);
        this.mergedBundle = bundle instanceof CachedProvider ? bundle : new CachedProvider(bundle);
        // Stored unwrapped, so each consumer of bundleSignal reaches the cached mergedBundle
        // through this CombinedProvider.
        this.bundleSignal = new CombinedProvider(this.mergedBundle, DefaultInstanceFactory.INSTANCE, 2);
        ArrayList bundleEntries = new ArrayList<>(3);
        ArrayList bundleCollections = new ArrayList<>(2);
        // Entries are added in the order bundleGroupEntry, wrappedSignal, bundleSignal,
        // interleaved with the collection adds; only the order within each list is kept.
        bundleEntries.add(adServiceComponent.bundleGroupEntry);
        bundleCollections.add(adServiceComponent.bundleGroupCollection);
        bundleCollections.add(adServiceComponent.bundleGroupExtraCollection);
        bundleEntries.add(this.wrappedSignal);
        bundleEntries.add(this.bundleSignal);
        this.bundleGroup = new ProviderSet(bundleEntries, bundleCollections);
        Provider bundleGrouped = new providers.SingleProvider(this.bundleGroup, 13);
        this.bundleGroupSignal = bundleGrouped instanceof CachedProvider ? bundleGrouped : new CachedProvider(bundleGrouped);
        // selectionSignal and fallbackSignal share the ad, selection, cache, listener and
        // decorator inputs, and FallbackProvider adds the fallback sources. The pair is reused by
        // four TripleProviders below.
        Provider selection = new SelectionProvider(adServiceComponent.adSource, serviceComponent.selectionSource, serviceComponent.selectionOptionsSource, this.cacheSignal, this.baseSignal, serviceComponent.decoratorSource, 2);
        this.selectionSignal = selection instanceof CachedProvider ? selection : new CachedProvider(selection);
        Provider fallback = new FallbackProvider(adServiceComponent.adSource, serviceComponent.selectionSource, this.cacheSignal, this.baseSignal, serviceComponent.decoratorSource, serviceComponent.fallbackSource, adServiceComponent.fallbackConfigSource, 2);
        this.fallbackSignal = fallback instanceof CachedProvider ? fallback : new CachedProvider(fallback);
        // Takes the same three inputs as limitedSignal, sharedSignal and finalSignal; only the
        // trailing integer differs, and each is a separate wrapper instance.
        Provider guarded = new providers.TripleProvider(this.selectionSignal, DefaultInstanceFactory.INSTANCE, this.fallbackSignal, 14);
        this.guardedSignal = guarded instanceof CachedProvider ? guarded : new CachedProvider(guarded);
        Provider status = new PairProvider(this.channelSignal, serviceComponent.coreSource, 7);
        this.statusSignal = status instanceof CachedProvider ? status : new CachedProvider(status);
        // runSignal, like retryBackoff, joinedSignal and timeoutSignal, is stored without a
        // CachedProvider around its mergedBundle-based provider.
        this.runSignal = new LinkedProvider(this.mergedBundle, DefaultInstanceFactory.INSTANCE, 1);
        ArrayList guardedEntries = new ArrayList<>(5);
        ArrayList guardedCollections = new ArrayList<>(2);
        // Two adServiceComponent entries come first, then guardedSignal, statusSignal and
        // runSignal: five entries and two collections in all.
        guardedEntries.add(this.settings.guardedGroupEntry);
        guardedEntries.add(this.settings.guardedGroupExtraEntry);
        guardedCollections.add(this.settings.guardedGroupCollection);
        guardedCollections.add(this.settings.guardedGroupExtraCollection);
        guardedEntries.add(this.guardedSignal);
        guardedEntries.add(this.statusSignal);
        guardedEntries.add(this.runSignal);
        this.guardedGroup = new ProviderSet(guardedEntries, guardedCollections);
        // keyedSignal is the first input of the OutputProvider.
        Provider keyed = new providers.SingleProvider(this.guardedGroup, 12);
        this.keyedSignal = keyed instanceof CachedProvider ? keyed : new CachedProvider(keyed);
        Provider limited = new providers.TripleProvider(this.selectionSignal, DefaultInstanceFactory.INSTANCE, this.fallbackSignal, 15);
        this.limitedSignal = limited instanceof CachedProvider ? limited : new CachedProvider(limited);
        // Takes the same PairProvider inputs as statusSignal, differing only in the integer;
        // statusSignal feeds guardedGroup, while this one feeds limitedGroup.
        Provider statusMapping = new PairProvider(this.channelSignal, this.config.coreSource, 8);
        this.mappedStatus = statusMapping instanceof CachedProvider ? statusMapping : new CachedProvider(statusMapping);
        Provider nullable = new LinkedProvider(this.channelSignal, this.config.coreSource, 5);
        this.nullableSignal = nullable instanceof CachedProvider ? nullable : new CachedProvider(nullable);
        // Smallest group shape: one entry, nullableSignal, and one collection from
        // adServiceComponent.
        ArrayList nullableEntries = new ArrayList<>(1);
        ArrayList nullableCollections = new ArrayList<>(1);
        nullableCollections.add(this.settings.nullableGroupCollection);
        nullableEntries.add(this.nullableSignal);
        this.nullableGroup = new ProviderSet(nullableEntries, nullableCollections);
        // pendingSignal combines nullableGroup with the listener and is read by both retrySignal
        // and delayedSignal, so it must be assigned before both.
        Provider pending = new CombinedProvider(this.nullableGroup, this.baseSignal, 7);
        this.pendingSignal = pending instanceof CachedProvider ? pending : new CachedProvider(pending);
        this.retrySignal = new CombinedProvider(this.pendingSignal, DefaultInstanceFactory.INSTANCE, 0);
        this.retryBackoff = new LinkedProvider(this.mergedBundle, DefaultInstanceFactory.INSTANCE, 2);
        Provider summary = new providers.TripleProvider(this.aggregateSignal, DefaultInstanceFactory.INSTANCE, this.filterSignal, 4);
        this.summarySignal = summary instanceof CachedProvider ? summary : new CachedProvider(summary);
        // limitedGroup is the set behind getResult: its six entries and three collections are
        // mapped into stateSignal.
        ArrayList limitedEntries = new ArrayList<>(6);
        ArrayList limitedCollections = new ArrayList<>(3);
        limitedEntries.add(this.settings.limitedGroupEntry);
        limitedEntries.add(this.settings.limitedGroupExtraEntry);
        limitedCollections.add(this.settings.limitedGroupCollection);
        limitedCollections.add(this.settings.limitedGroupExtraCollection);
        limitedEntries.add(this.limitedSignal);
        limitedEntries.add(this.mappedStatus);
        limitedEntries.add(this.retrySignal);
        limitedEntries.add(this.retryBackoff);
        // summarySignal is the only locally built provider placed in this group's collections
        // list.
        limitedCollections.add(this.summarySignal);
        this.limitedGroup = new ProviderSet(limitedEntries, limitedCollections);
        // stateSignal maps limitedGroup and is the value getResult returns. It is also an input of
        // gatedSignal.
        Provider state = new MappedProvider(this.limitedGroup, 6);
        this.stateSignal = state instanceof CachedProvider ? state : new CachedProvider(state);
        // Report chain: the listener plus the service report source, wrapped once, then a
        // PairProvider left unwrapped as the group's only entry.
        Provider report = new CombinedProvider(this.baseSignal, this.config.reportSource, 8);
        this.reportSignal = report instanceof CachedProvider ? report : new CachedProvider(report);
        this.wrappedReport = new PairProvider(this.reportSignal, DefaultInstanceFactory.INSTANCE, 5);
        ArrayList reportEntries = new ArrayList<>(1);
        ArrayList reportCollections = new ArrayList<>(1);
        reportCollections.add(this.settings.reportGroupCollection);
        reportEntries.add(this.wrappedReport);
        this.reportGroup = new ProviderSet(reportEntries, reportCollections);
        Provider yielded = new MappedProvider(this.reportGroup, 12);
        this.yieldSignal = yielded instanceof CachedProvider ? yielded : new CachedProvider(yielded);
        // The zipped group feeds batchSignal, the last argument of the OutputProvider.
        Provider zipped = new CombinedProvider(this.channelSignal, this.config.coreSource, 6);
        this.zippedSignal = zipped instanceof CachedProvider ? zipped : new CachedProvider(zipped);
        ArrayList zippedEntries = new ArrayList<>(1);
        ArrayList zippedCollections = new ArrayList<>(1);
        zippedCollections.add(this.settings.zippedGroupCollection);
        zippedEntries.add(this.zippedSignal);
        this.zippedGroup = new ProviderSet(zippedEntries, zippedCollections);
        Provider batch = new providers.SingleProvider(this.zippedGroup, 19);
        this.batchSignal = batch instanceof CachedProvider ? batch : new CachedProvider(batch);
        Provider cached = new LinkedProvider(this.channelSignal, this.config.coreSource, 4);
        this.cachedSignal = cached instanceof CachedProvider ? cached : new CachedProvider(cached);
        this.delayedSignal = new PairProvider(this.pendingSignal, DefaultInstanceFactory.INSTANCE, 4);
        ArrayList delayedEntries = new ArrayList<>(2);
        ArrayList delayedCollections = new ArrayList<>(1);
        delayedCollections.add(this.settings.delayedGroupCollection);
        delayedEntries.add(this.cachedSignal);
        delayedEntries.add(this.delayedSignal);
        // delayedGroup holds cachedSignal and delayedSignal, the latter built on pendingSignal.
        // Its flattened form is the third input of gatedSignal.
        this.delayedGroup = new ProviderSet(delayedEntries, delayedCollections);
        Provider flattened = new providers.SingleProvider(this.delayedGroup, 14);
        this.flattenedSignal = flattened instanceof CachedProvider ? flattened : new CachedProvider(flattened);
        // gatedSignal joins the listener, stateSignal and flattenedSignal, and is then handed to
        // two observers: the lifecycle hook and tailSignal.
        Provider gated = new providers.TripleProvider(this.baseSignal, this.stateSignal, this.flattenedSignal, 10);
        this.gatedSignal = gated instanceof CachedProvider ? gated : new CachedProvider(gated);
        // Stored unwrapped; it goes into joinedGroup's collections list rather than its entries.
        this.hookSignal = new LifecycleHookProvider(lifecycleModule, this.gatedSignal);
        Provider observed = new ObservedProvider(this.registry, this.mappedSignal);
        this.observedSignal = observed instanceof CachedProvider ? observed : new CachedProvider(observed);
        this.joinedSignal = new CombinedProvider(this.mergedBundle, DefaultInstanceFactory.INSTANCE, 3);
        // Six entries and four collections: three entry/collection pairs from adServiceComponent,
        // a late entry, the lifecycle hook as a collection, then observedSignal and joinedSignal
        // as entries.
        ArrayList joinedEntries = new ArrayList<>(6);
        ArrayList joinedCollections = new ArrayList<>(4);
        joinedEntries.add(this.settings.joinedGroupEntry);
        joinedEntries.add(this.settings.joinedGroupExtraEntry);
        joinedEntries.add(this.settings.joinedGroupOptionalEntry);
        joinedCollections.add(this.settings.joinedGroupCollection);
        joinedCollections.add(this.settings.joinedGroupExtraCollection);
        joinedCollections.add(this.settings.joinedGroupOptionalCollection);
        joinedEntries.add(this.settings.joinedGroupLateEntry);
        joinedCollections.add(this.hookSignal);
        joinedEntries.add(this.observedSignal);
        joinedEntries.add(this.joinedSignal);
        this.joinedGroup = new ProviderSet(joinedEntries, joinedCollections);
        Provider live = new MappedProvider(this.joinedGroup, 8);
        this.liveSignal = live instanceof CachedProvider ? live : new CachedProvider(live);
        // mutedSignal re-maps the cached bundleGroupSignal and is queued through the shared
        // registry as primaryRetry.
        Provider muted = new providers.SingleProvider(this.bundleGroupSignal, 11);
        this.mutedSignal = muted instanceof CachedProvider ? muted : new CachedProvider(muted);
        this.primaryRetry = new RegistryProvider(this.registry, this.mutedSignal, 0);
        Provider secondary = new CombinedProvider(this.channelSignal, this.config.coreSource, 5);
        this.secondarySignal = secondary instanceof CachedProvider ? secondary : new CachedProvider(secondary);
        ArrayList retryEntries = new ArrayList<>(2);
        ArrayList retryCollections = new ArrayList<>(1);
        retryCollections.add(this.settings.retryGroupCollection);
        retryEntries.add(this.primaryRetry);
        retryEntries.add(this.secondarySignal);
        this.retryGroup = new ProviderSet(retryEntries, retryCollections);
        Provider lazy = new MappedProvider(this.retryGroup, 10);
        this.lazySignal = lazy instanceof CachedProvider ? lazy : new CachedProvider(lazy);
        // An immutable empty list stands for no single entries. emptyGroup draws only on
        // adServiceComponent's collection and is read by a GroupProvider instead of a mapping
        // provider.
        List emptyEntries = Collections.emptyList();
        ArrayList emptyCollections = new ArrayList<>(1);
        emptyCollections.add(this.settings.emptyGroupCollection);
        this.emptyGroup = new ProviderSet(emptyEntries, emptyCollections);
        Provider empty = new GroupProvider(this.emptyGroup);
        this.emptySignal = empty instanceof CachedProvider ? empty : new CachedProvider(empty);
        Provider shared = new providers.TripleProvider(this.selectionSignal, DefaultInstanceFactory.INSTANCE, this.fallbackSignal, 13);
        this.sharedSignal = shared instanceof CachedProvider ? shared : new CachedProvider(shared);
        ArrayList sharedEntries = new ArrayList<>(1);
        // The reverse shape: one entry and no collections, the same as finalGroup below.
        List sharedCollections = Collections.emptyList();
        sharedEntries.add(this.sharedSignal);
        this.sharedGroup = new ProviderSet(sharedEntries, sharedCollections);
        Provider sharedMapping = new MappedProvider(this.sharedGroup, 11);
        this.sharedOutput = sharedMapping instanceof CachedProvider ? sharedMapping : new CachedProvider(sharedMapping);
        Provider timed = new CombinedProvider(this.channelSignal, this.config.coreSource, 4);
        this.timedSignal = timed instanceof CachedProvider ? timed : new CachedProvider(timed);
        this.timeoutSignal = new PairProvider(this.mergedBundle, DefaultInstanceFactory.INSTANCE, 6);
        ArrayList timeoutEntries = new ArrayList<>(2);
        ArrayList timeoutCollections = new ArrayList<>(1);
        timeoutCollections.add(this.settings.timeoutGroupCollection);
        timeoutEntries.add(this.timedSignal);
        timeoutEntries.add(this.timeoutSignal);
        this.timeoutGroup = new ProviderSet(timeoutEntries, timeoutCollections);
        // SequenceProvider over timeoutGroup is stored unwrapped and becomes the first input of
        // orSignal.
        this.sequenceSignal = new SequenceProvider(this.timeoutGroup);
        Provider last = new providers.TripleProvider(this.selectionSignal, DefaultInstanceFactory.INSTANCE, this.fallbackSignal, 12);
        this.finalSignal = last instanceof CachedProvider ? last : new CachedProvider(last);
        ArrayList finalEntries = new ArrayList<>(1);
        List finalCollections = Collections.emptyList();
        finalEntries.add(this.finalSignal);
        this.finalGroup = new ProviderSet(finalEntries, finalCollections);
        // orSignal takes finalGroup as a bare ProviderSet, not a mapped provider, next to the
        // sequence and the service bundle source.
        Provider either = new QuadProvider(this.sequenceSignal, this.finalGroup, DefaultInstanceFactory.INSTANCE, serviceComponent.bundleSource, 6);
        this.orSignal = either instanceof CachedProvider ? either : new CachedProvider(either);
        // Same ObservedProvider class as observedSignal, but built on the lifecycle module and
        // gatedSignal instead of the registry and mappedSignal.
        this.tailSignal = new ObservedProvider(lifecycleModule, this.gatedSignal);
        Provider tail = new providers.TripleProvider(this.aggregateSignal, DefaultInstanceFactory.INSTANCE, this.filterSignal, 6);
        this.fallbackTail = tail instanceof CachedProvider ? tail : new CachedProvider(tail);
        // tailGroup has no single entries. Its three collections are the adServiceComponent
        // collection, tailSignal and fallbackTail.
        List tailEntries = Collections.emptyList();
        ArrayList tailCollections = new ArrayList<>(3);
        tailCollections.add(this.settings.tailGroupCollection);
        tailCollections.add(this.tailSignal);
        tailCollections.add(this.fallbackTail);
        this.tailGroup = new ProviderSet(tailEntries, tailCollections);
        // resultSignal places tailGroup between the request source and the listener, and is passed
        // to the OutputProvider.
        Provider result = new providers.TripleProvider(this.settings.requestSource, this.tailGroup, this.baseSignal, 18);
        this.resultSignal = result instanceof CachedProvider ? result : new CachedProvider(result);
        // Logging chain: LogProvider uses the tracker, and SinkProvider uses the pool and reads
        // logSignal, so logSignal must be assigned first. Both are also OutputProvider inputs.
        Provider log = new LogProvider(this.tracker, this.settings.requestSource, serviceComponent.sharedSource, this.baseSignal, serviceComponent.logSource);
        this.logSignal = log instanceof CachedProvider ? log : new CachedProvider(log);
        Provider sink = new SinkProvider(this.pool, this.settings.requestSource, this.logSignal);
        this.sinkSignal = sink instanceof CachedProvider ? sink : new CachedProvider(sink);
        // outputGroup has no entries and one collection; outputSignal over it is the twelfth
        // OutputProvider argument.
        List outputEntries = Collections.emptyList();
        ArrayList outputCollections = new ArrayList<>(1);
        outputCollections.add(this.settings.outputGroupCollection);
        this.outputGroup = new ProviderSet(outputEntries, outputCollections);
        Provider output = new providers.SingleProvider(this.outputGroup, 15);
        this.outputSignal = output instanceof CachedProvider ? output : new CachedProvider(output);
        // OutputProvider gathers seventeen inputs from many branches built above, so it can only
        // be built after all of them. Its result is stored in finalOutput through the usual
        // wrap-once check.
        Provider finalProvider = new OutputProvider(this.keyedSignal, this.bundleGroupSignal, this.settings.outputConfigSource, this.lazySignal, this.settings.outputOptionsSource, this.config.coreSource, this.resultSignal, this.aggregateSignal, this.sinkSignal, this.logSignal, this.config.bundleStatusSource, this.outputSignal, this.config.decoratorSource, this.config.reportSource, this.config.selectionOptionsSource, this.config.fallbackSource, this.batchSignal);
        this.finalOutput = finalProvider instanceof CachedProvider ? finalProvider : new CachedProvider(finalProvider);
    }

    @Override
    public final AdResult getResult() {
        // Reads through stateSignal's CachedProvider. The cast throws ClassCastException if the
        // value is not an AdResult, while a null value is returned as null.
        return (AdResult) this.stateSignal.get();
    }
}
