/*
 * Supplies two Dagger bindings: a singleton installation UUID string, and a simulated request
 * handler built from a Context and that UUID. Each provider method packs its inputs into an Object
 * array, draws four TokenSource values and calls dispatch with its own fixed selector and check
 * pair. dispatch then runs either generateUuid or createRequestHandler on that same array. The
 * static int fields are shared scratch counters, and the body methods rewrite them with % 128 on
 * each call.
 */
package com.stripe.cots.simulator;

import android.content.Context;

import com.runtime.tokens.TokenSource;
import com.stripe.cots.aidlservice.CotsServiceRequestHandler;
import com.stripe.jvmcore.dagger.InstallationUuid;

import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class SimulatedCotsServiceModule {
    @NotNull
    public static final SimulatedCotsServiceModule INSTANCE;
    /**
     * The static initializer and the body methods share these counters. sourceState and seedState
     * are only read here, so they keep their default 0.
     */
    private static int branchState;
    private static int sourceState;
    private static int seedState;
    private static int initState;

    static {
        branchState = 1;
        initState = 1;
        INSTANCE = new SimulatedCotsServiceModule();
        int seed = seedState;
        int flipped = seed ^ 0x35;
        int carry = -(-((seed & 0x35) << 1));
        // The expression works out to seedState + 0x35. With seedState 0, flipped is 53 and carry
        // is 0, so the result is (53 << 1) - 53 = 53 and initState becomes 53.
        initState = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
    }

    // Picks the body to run from the selector and check constants passed by the callers.
    public static Object dispatch(int selector, int first, int second, int check, int third, int fourth, Object[] args) {
        // Folds every argument into one polynomial value. Only the comparison with 1 below affects
        // the outcome; the intermediate terms have no other use.
        int notSelector = ~selector;
        int notCheck = ~check;
        int notEither = notSelector | notCheck;
        int notFirstOrSelector = ~first | notSelector;
        int term1 = ~(notEither | first) | ~(notFirstOrSelector | check);
        int term2 = ~(first | notSelector) | ~notEither;
        int term3 = ~notFirstOrSelector | ~(notCheck | selector);
        int sum = selector + check + fourth + 783392123 * third + -786872706 * second;
        int square = sum * sum;
        int mix = selector * 375823119 + 1642083618 + check * 375823682 + term1 * 563 + term2 * 1126 + term3 * 563 + fourth * 375824245
                + third * -117547465 + second * 763984278 + square * -763691008;
        if (-1525980173 * selector + 1729888256 + 218870266 * check + term1 * 1744850439 + -805266418 * term2 + 1744850439 * term3
                + 1963720704 * fourth + -1731985408 * third + -471334912 * second + -600899584 * square + mix * mix * 1830354944 != 1) {
            // Any value other than 1 ends here. args must then hold the module, a Context and a
            // String in that order, because createRequestHandler casts them by index.
            return createRequestHandler(args);
        }
        // This branch runs only when the polynomial equals exactly 1. args[0] must be the module.
        return generateUuid(args);
    }

    @InstallationUuid
    @Provides
    @Singleton
    @NotNull
    public final String provideInstallationUuid() {
        // The array holds only the module, since generateUuid reads args[0] alone. The String cast
        // expects dispatch to return generateUuid's result for this selector and check pair.
        Object[] args = {this};
        int firstToken = TokenSource.next();
        int secondToken = TokenSource.next();
        int thirdToken = TokenSource.next();
        return (String) dispatch(-1316364464, firstToken, TokenSource.next(), 1316364465, thirdToken, secondToken, args);
    }

    private SimulatedCotsServiceModule() {
    }

    private static Object generateUuid(Object[] args) {
        SimulatedCotsServiceModule simulatedCotsServiceModule = (SimulatedCotsServiceModule) args[0];
        int state = sourceState;
        int masked = state & 0x4f;
        int merged = state ^ 0x4f | masked;
        branchState = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        // A new random UUID is made on every call. The @Singleton scope on the provider is what
        // lets one component reuse a single value.
        String uuid = UUID.randomUUID().toString();
        // Since ~x equals -x - 1, this is sourceState + 101. With sourceState 0 it gives 101.
        int next = -2 - ~(sourceState + 102);
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return uuid;
    }

    private static Object createRequestHandler(Object[] args) {
        SimulatedCotsServiceModule simulatedCotsServiceModule = (SimulatedCotsServiceModule) args[0];
        Context context = (Context) args[1];
        String installationUuid = (String) args[2];
        // The handler receives the caller's Context and UUID unchanged. Their positions in args
        // are fixed by provideCotsService.
        SimulatedCotsServiceRequestHandler simulatedCotsServiceRequestHandler = new SimulatedCotsServiceRequestHandler(context, installationUuid);
        int state = sourceState;
        // (s & 0x61) + (s | 0x61) equals s + 0x61, which is 97 when sourceState is 0.
        int sum = (state & 0x61) + (state | 0x61);
        branchState = sum % 128;
        if (sum % 2 == 0) {
            int unused = 17 / 0;
        }
        return simulatedCotsServiceRequestHandler;
    }

    @Provides
    @NotNull
    public final CotsServiceRequestHandler provideCotsService(@NotNull Context context, @InstallationUuid @NotNull String installationUuid) {
        // The order this, context, installationUuid must match the index casts in
        // createRequestHandler.
        Object[] args = {this, context, installationUuid};
        int firstToken = TokenSource.next();
        int secondToken = TokenSource.next();
        int thirdToken = TokenSource.next();
        return (CotsServiceRequestHandler) dispatch(521371571, firstToken, TokenSource.next(), -521371571, thirdToken, secondToken, args);
    }
}
