/*
 * A Dagger factory that yields a request handler from a Context provider and an installation UUID
 * provider. create and the constructor capture the two providers. provideCotsService reads both
 * providers and sends their values through dispatch. dispatch either builds a new factory from
 * args or forwards to invokeModule. invokeModule puts the module's INSTANCE in front of the values
 * and calls the module's own dispatch with the same selector and check pair that the module's
 * provideCotsService uses, then null-checks the handler it gets back. stateCounter and
 * branchCounter are static, so every instance shares them, and each step rewrites them with % 128.
 */
package com.stripe.cots.simulator;

import android.content.Context;

import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv;

import com.runtime.tokens.TokenSource;
import com.stripe.cots.aidlservice.CotsServiceRequestHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"com.stripe.jvmcore.dagger.InstallationUuid"})
@DaggerGenerated
@ScopeMetadata
public final class SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory implements Factory {
    // Both counters are shared across all factory instances and reduced with % 128 after each
    // update.
    private static int stateCounter;
    private static int branchCounter = 1;
    private final Provider<Context> contextProvider;
    private final Provider<String> installationUuidProvider;

    // Picks the body to run from the selector and check constants passed by the callers.
    public static Object dispatch(int selector, int first, int second, Object[] args, int third, int fourth, int check) {
        // Its parameter order differs from the module's dispatch: args is fourth and check is
        // last, so callers must pass arguments in this order.
        int notThird = ~third;
        int term1 = check | notThird;
        int term2 = ~(selector | third) | check;
        int notSelector = ~selector;
        int term3 = ~(third | (selector | check)) | (~(notThird | notSelector) | ~(~check | notSelector));
        int sum = selector + check + first + 1609234610 * second + 1307081305 * fourth;
        int square = sum * sum;
        int mix = selector * 273352028 + 245730370 + check * 273352646 + term1 * 309 + term2 * -618 + term3 * 309 + first * 273352337
                + second * -770635566 + fourth * -73506199 + square * -2011693056;
        // A value other than 1 means args holds two Providers, and a new factory is returned.
        // Exactly 1 means args holds a Context and a String, and they go to invokeModule.
        if (-490261092 * selector - 1772093440 + 1576585830 * check + term1 * 1033423461 + -2066846922 * term2 + 1033423461 * term3
                + 543162368 * first + -2101346304 * second + 23068672 * fourth + -2103967744 * square + mix * mix * 1080557568 != 1) {
            Provider context = (Provider) args[0];
            Provider provider = (Provider) args[1];
            SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory factory = new SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(context,
                    provider);
            int counter = branchCounter;
            // Together these lines compute 2 * (counter | 0x19) - (counter ^ 0x19), which equals
            // counter + 0x19. With branchCounter 1, doubled is 50 and negated is -24, so
            // stateCounter becomes 26.
            int doubled = (counter ^ 0x19 | counter & 0x19) << 1;
            int negated = -(~counter & 0x19 | counter & ~0x19);
            stateCounter = ((doubled & negated) + (doubled | negated)) % 128;
            return factory;
        }
        return invokeModule(args);
    }

    public CotsServiceRequestHandler provideCotsService() {
        int counter = branchCounter;
        // (c ^ 0x16) + ((c & 0x16) << 1) - 1 equals c + 21. For example, 1 gives 22.
        stateCounter = ((counter ^ 0x16) + ((counter & 0x16) << 1) - 1) % 128;
        // Both providers are read on every call, so the factory itself caches neither the Context
        // nor the UUID.
        Object[] args = {this.contextProvider.get(), this.installationUuidProvider.get()};
        int firstToken = ((OlaCvmEmv.Companion) null).Dashboard();
        CotsServiceRequestHandler handler = (CotsServiceRequestHandler) dispatch(-96857612, ((OlaCvmEmv.Companion) null).Dashboard(),
                ((OlaCvmEmv.Companion) null).Dashboard(), args, firstToken, ((OlaCvmEmv.Companion) null).Dashboard(), 96857613);
        // Adds 21 to stateCounter and wraps the result into branchCounter.
        branchCounter = (stateCounter + 21) % 128;
        return handler;
    }

    // A static path that takes plain values instead of providers. It uses the same selector and
    // check pair as provideCotsService, so it reaches the same body.
    public static CotsServiceRequestHandler newCotsService(Context context, String installationUuid) {
        Object[] args = {context, installationUuid};
        int firstToken = ((OlaCvmEmv.Companion) null).Dashboard();
        return (CotsServiceRequestHandler) dispatch(-96857612, ((OlaCvmEmv.Companion) null).Dashboard(),
                ((OlaCvmEmv.Companion) null).Dashboard(), args, firstToken, ((OlaCvmEmv.Companion) null).Dashboard(), 96857613);
    }

    private static Object invokeModule(Object[] args) {
        Context context = (Context) args[0];
        String installationUuid = (String) args[1];
        int counter = stateCounter;
        // (c & 0x55) + (c | 0x55) equals c + 85. With stateCounter 0 that is 85.
        int sum = (counter & 0x55) + (counter | 0x55);
        branchCounter = sum % 128;
        if (sum % 2 != 0) {
            // The module singleton goes first because the module's createRequestHandler casts
            // args[0] to the module before reading the Context and UUID.
            Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE, context, installationUuid};
            int firstToken = TokenSource.next();
            int secondToken = TokenSource.next();
            int thirdToken = TokenSource.next();
            // checkNotNullFromProvides rejects a null handler, in line with the @NotNull on the
            // module's provider method.
            CotsServiceRequestHandler handler = Preconditions.checkNotNullFromProvides((CotsServiceRequestHandler) SimulatedCotsServiceModule.dispatch(521371571,
                    firstToken, TokenSource.next(), -521371571, thirdToken, secondToken, moduleArgs));
            int next = stateCounter;
            int both = next & 0x67;
            // either is c ^ 0x67 and carry is (c & 0x67) << 1, so result equals c + 0x67, which is
            // c + 103.
            int either = (next | 0x67) & ~both;
            int carry = both << 1;
            int result = (either ^ carry) + ((either & carry) << 1);
            branchCounter = result % 128;
            if (result % 2 == 0) {
                throw null;
            }
            return handler;
        }
        Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE, context, installationUuid};
        int firstToken = TokenSource.next();
        int secondToken = TokenSource.next();
        int thirdToken = TokenSource.next();
        CotsServiceRequestHandler handler = Preconditions.checkNotNullFromProvides((CotsServiceRequestHandler) SimulatedCotsServiceModule.dispatch(521371571,
                firstToken, TokenSource.next(), -521371571, thirdToken, secondToken, moduleArgs));
        throw null;
    }

    // Stores the providers without reading them; the reads happen later, in provideCotsService.
    public SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory(Provider<Context> context, Provider<String> provider) {
        this.contextProvider = context;
        this.installationUuidProvider = provider;
    }

    // The selector and check differ from provideCotsService's pair, and the cast expects the
    // branch that builds a new factory from the two providers.
    public static SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory create(Provider<Context> context, Provider<String> provider) {
        Object[] args = {context, provider};
        int firstToken = ((OlaCvmEmv.Companion) null).Dashboard();
        return (SimulatedCotsServiceModule_ProvideCotsServiceRequestHandlerFactory) dispatch(-667566141,
                ((OlaCvmEmv.Companion) null).Dashboard(), ((OlaCvmEmv.Companion) null).Dashboard(), args, firstToken,
                ((OlaCvmEmv.Companion) null).Dashboard(), 667566141);
    }

    @Override
    public Object get() {
        ((OlaCvmEmv.Companion) null).Dashboard();
        ((OlaCvmEmv.Companion) null).Dashboard();
        CotsServiceRequestHandler handler = provideCotsService();
        int counter = branchCounter;
        // doubled + negated equals 2 * (c | 0x65) - (c ^ 0x65), which is c + 0x65. With
        // branchCounter 1 this gives stateCounter 102.
        int doubled = (counter | 0x65) << 1;
        int negated = -(~counter & 0x65 | counter & ~0x65);
        stateCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return handler;
    }
}
