/*
 * Holds twenty untyped Object slots that each constructor fills with a different kind of value:
 * dialog widgets passed directly, references copied from a ControlState, or, in the four-argument
 * constructor, the nodes of a provider graph built from service, renderer, ad context and options
 * components. Because the slots are Object, a reader must cast each one to what the constructor
 * that built this instance stored. setPayload reuses fifthButton and sixthButton for a byte
 * payload and its mode, and returns this for chaining.
 */
package app.ui.controls;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import ads.component.AggregateProvider;
import ads.component.ChainedProvider;
import ads.component.CompositeProvider;
import ads.component.ContextInfoProvider;
import ads.component.ContextOptionsProvider;
import ads.component.ContextProvider;
import ads.component.ContextStateProvider;
import ads.component.ControlState;
import ads.component.EmptyProvider;
import ads.component.ExecutorProvider;
import ads.component.FactoryProvider;
import ads.component.HandlerProvider;
import ads.component.ListenerProvider;
import ads.component.MemoizedProvider;
import ads.component.ProviderChain;
import ads.component.RendererComponent;
import ads.component.ServiceComponent;
import ads.component.ValueProvider;
import ads.component.ValueUtils;

import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.z0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DialogSettingBinding {
    /**
     * Slot names follow the widget constructor; the provider constructor and setPayload store
     * unrelated values in the same slots.
     */
    public Object rootLayout;
    public Object primaryButton;
    public Object secondaryButton;
    public Object thirdButton;
    public Object fourthButton;
    public Object fifthButton;
    public Object sixthButton;
    public Object seventhButton;
    public Object firstRadio;
    public Object secondRadio;
    public Object thirdRadio;
    public Object fourthRadio;
    public Object firstGroup;
    public Object secondGroup;
    public Object thirdGroup;
    public Object fourthGroup;
    public Object fifthGroup;
    public Object sixthGroup;
    public Object toggleSwitch;
    public Object statusLabel;
    /**
     * All slots start null, so a first setPayload call on this instance always stores its payload.
     */
    public DialogSettingBinding() {}
    public DialogSettingBinding(LinearLayout rootLayout, Button primaryButton, Button secondaryButton,
                                Button thirdButton, Button fourthButton, Button fifthButton,
                                Button sixthButton, Button seventhButton,
                                RadioButton firstRadio, RadioButton secondRadio,
                                RadioButton thirdRadio, RadioButton fourthRadio,
                                RadioGroup firstGroup, RadioGroup secondGroup, RadioGroup thirdGroup,
                                RadioGroup fourthGroup, RadioGroup fifthGroup, RadioGroup sixthGroup,
                                Switch toggleSwitch, TextView statusLabel) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.fifthGroup = fifthGroup;
        this.sixthGroup = sixthGroup;
        this.toggleSwitch = toggleSwitch;
        this.statusLabel = statusLabel;
    }
    /**
     * Copies references only, so the binding and the state share the same widget objects.
     */
    public DialogSettingBinding(ControlState state) {
        this.rootLayout = state.rootLayout;
        this.primaryButton = state.primaryButton;
        this.secondaryButton = state.secondaryButton;
        this.thirdButton = state.thirdButton;
        this.fourthButton = state.fourthButton;
        this.fifthButton = state.fifthButton;
        this.sixthButton = state.sixthButton;
        this.seventhButton = state.seventhButton;
        this.firstRadio = state.firstRadio;
        this.secondRadio = state.secondRadio;
        this.thirdRadio = state.thirdRadio;
        this.fourthRadio = state.fourthRadio;
        this.firstGroup = state.firstGroup;
        this.secondGroup = state.secondGroup;
        this.thirdGroup = state.thirdGroup;
        this.fourthGroup = state.fourthGroup;
        this.fifthGroup = state.fifthGroup;
        this.sixthGroup = state.sixthGroup;
        this.toggleSwitch = state.toggleSwitch;
        this.statusLabel = state.statusLabel;
    }
    /**
     * Builds the provider graph; later steps read earlier slots back with casts, so the
     * assignments must keep their order. thirdButton holds the binding itself.
     */
    public DialogSettingBinding(ServiceComponent serviceComponent, RendererComponent rendererComponent,
                                z0_2 adContext, v2_2 adOptions) {
        this.thirdButton = this;
        this.primaryButton = serviceComponent;
        this.secondaryButton = rendererComponent;
        this.rootLayout = adOptions;
        this.fourthButton = new ContextProvider(adContext);
        this.fifthButton = new ContextOptionsProvider(adContext);
        int defaultSize = ProviderChain.defaultSize;
        List emptyList = Collections.emptyList();
        // The first chain gets an empty first list, and the renderer's tokenSource and
        // tokenSourceB as its second list.
        ArrayList tokenSources = new ArrayList<>(2);
        tokenSources.add(((RendererComponent) this.secondaryButton).tokenSource);
        tokenSources.add(((RendererComponent) this.secondaryButton).tokenSourceB);
        ProviderChain firstChain = new ProviderChain(emptyList, tokenSources);
        this.sixthButton = firstChain;
        ValueProvider firstFactory = new FactoryProvider(firstChain, 7);
        Object unset = MemoizedProvider.UNSET;
        // Wraps in MemoizedProvider unless the provider already is one, so no provider is memoized
        // twice; the same pattern repeats for secondRadio, secondGroup and statusLabel.
        this.seventhButton = !(firstFactory instanceof MemoizedProvider) ? new MemoizedProvider(firstFactory) : firstFactory;
        // Capacities match the final sizes: four single sources and three collection sources.
        ArrayList singleSources = new ArrayList<>(4);
        ArrayList collectionSources = new ArrayList<>(3);
        singleSources.add(((RendererComponent) this.secondaryButton).tokenSourceQ);
        singleSources.add(((RendererComponent) this.secondaryButton).tokenSourceR);
        singleSources.add(((RendererComponent) this.secondaryButton).tokenSourceS);
        collectionSources.add(((RendererComponent) this.secondaryButton).tokenSourceAb);
        collectionSources.add(((RendererComponent) this.secondaryButton).tokenSourceAc);
        collectionSources.add(((RendererComponent) this.secondaryButton).tokenSourceAd);
        // Added after the collection sources but still last in singleSources, giving the order Q,
        // R, S, T.
        singleSources.add(((RendererComponent) this.secondaryButton).tokenSourceT);
        ProviderChain secondChain = new ProviderChain(singleSources, collectionSources);
        this.firstRadio = secondChain;
        ValueProvider secondFactory = new FactoryProvider(secondChain, 8);
        this.secondRadio = !(secondFactory instanceof MemoizedProvider) ? new MemoizedProvider(secondFactory) : secondFactory;
        // stateProvider and infoProvider are kept in thirdRadio and fourthRadio and also fed into
        // the composite, so both places share one instance each.
        ContextStateProvider stateProvider = new ContextStateProvider(adContext);
        this.thirdRadio = stateProvider;
        ContextInfoProvider infoProvider = new ContextInfoProvider(adContext);
        this.fourthRadio = infoProvider;
        ValueProvider optionsProvider = (ValueProvider) this.fifthButton;
        ValueProvider clockProvider = ((RendererComponent) this.secondaryButton).clockProvider;
        // The composite takes the context options provider from fifthButton, plus the renderer's
        // clockProvider.
        this.firstGroup = new CompositeProvider(optionsProvider, stateProvider, clockProvider, infoProvider);
        ValueProvider emptyProvider = EmptyProvider.INSTANCE;
        this.secondGroup = !(emptyProvider instanceof MemoizedProvider) ? new MemoizedProvider(emptyProvider) : emptyProvider;
        ArrayList listenerSources = new ArrayList<>(1);
        ArrayList listenerCollections = new ArrayList<>(1);
        // The third chain has one entry per list: tokenSourceAg as its single source and
        // tokenSourceAf as its collection source.
        listenerCollections.add(((RendererComponent) this.secondaryButton).tokenSourceAf);
        listenerSources.add(((RendererComponent) this.secondaryButton).tokenSourceAg);
        ProviderChain thirdChain = new ProviderChain(listenerSources, listenerCollections);
        this.thirdGroup = thirdChain;
        // listenerProvider goes into fourthGroup and also, as the last argument, into the
        // aggregate.
        ListenerProvider listenerProvider = new ListenerProvider(thirdChain);
        this.fourthGroup = listenerProvider;
        // The memoized wrappers from seventhButton and secondRadio are read back, so the aggregate
        // sees them rather than the bare FactoryProvider instances.
        ValueProvider contextProvider = (ValueProvider) this.fourthButton;
        ValueProvider contextOptions = (ValueProvider) this.fifthButton;
        ValueProvider firstMemoized = (ValueProvider) this.seventhButton;
        ValueProvider secondMemoized = (ValueProvider) this.secondRadio;
        ValueProvider extraSource = ((RendererComponent) this.secondaryButton).tokenSourceAe;
        ValueProvider composite = (ValueProvider) this.firstGroup;
        ValueProvider emptyMemoized = (ValueProvider) this.secondGroup;
        // Eight providers in a fixed order: context, context options, both memoized factories,
        // tokenSourceAe, composite, memoized empty provider, listener provider.
        AggregateProvider aggregate = new AggregateProvider(contextProvider, contextOptions, firstMemoized, secondMemoized,
                extraSource, composite, emptyMemoized, listenerProvider);
        this.fifthGroup = aggregate;
        // The handler and executor providers are both built from adOptions, which also sits in
        // rootLayout.
        HandlerProvider handlerProvider = new HandlerProvider(adOptions);
        this.sixthGroup = handlerProvider;
        ExecutorProvider executorProvider = new ExecutorProvider(adOptions);
        this.toggleSwitch = executorProvider;
        ValueProvider schedulerProvider = ((ServiceComponent) this.primaryButton).schedulerProvider;
        // The aggregate, handler, executor and the service component's schedulerProvider feed one
        // ChainedProvider, memoized into statusLabel as the graph's final node.
        ValueProvider chained = new ChainedProvider(aggregate, handlerProvider, executorProvider, schedulerProvider, 3);
        this.statusLabel = !(chained instanceof MemoizedProvider) ? new MemoizedProvider(chained) : chained;
    }
    // An existing mode-3 payload is only replaced by another mode-3 payload.
    public DialogSettingBinding setPayload(byte[] payload, int mode) {
        // A null fifthButton skips the check and stores the payload. Example: stored mode 3 and a
        // call with mode 1 return this unchanged; stored mode 1 and a call with mode 3 replace
        // both. fifthButton must hold a byte array or null here, as the cast requires.
        if ((byte[]) this.fifthButton != null) {
            Integer requestedMode = mode;
            Integer lockedMode = 3;
            if (!ValueUtils.areEqual(requestedMode, lockedMode) && ValueUtils.areEqual((Integer) this.sixthButton, lockedMode)) {
                return this;
            }
        }
        // Clones the array so later changes by the caller do not reach the stored payload; a null
        // payload throws NullPointerException.
        this.fifthButton = payload.clone();
        this.sixthButton = mode;
        return this;
    }
}
