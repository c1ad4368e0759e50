/*
 * A Dagger factory for the singleton-scoped installation UUID, whose shared instance lives in
 * InstanceHolder.INSTANCE. create and createUuid each draw four values from ProcessingData$at.As()
 * and call dispatch with their own selector and check pair. dispatch runs either readInstance,
 * which returns the holder's instance, or provideFromModule, which asks the module's dispatch for
 * a UUID and null-checks it. get goes through provideUuid, which follows the same dispatch path as
 * createUuid. startTimeToken stands apart and caches the process start time. stateIndex and
 * branchIndex are static counters that each step rewrites with % 128.
 */
package com.stripe.cots.simulator;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData$at;
import com.runtime.tokens.TokenSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.stripe.jvmcore.dagger.InstallationUuid"})
@DaggerGenerated
public final class SimulatedCotsServiceModule_ProvideInstallationUuidFactory implements Factory {
    // stateIndex and branchIndex are shared by every method here and reduced with % 128 after each
    // update.
    private static int stateIndex;
    // cachedStartTime keeps the last truncated start time, and callCount counts calls to
    // startTimeToken. Only startTimeToken uses them.
    public static int cachedStartTime;
    private static int branchIndex = 1;
    public static int callCount;

    private static Object readInstance(Object[] args) {
        int index = stateIndex;
        // These lines compute (doubled | negated) * 2 - (negated ^ doubled), which equals doubled
        // + negated, which is index + 3. With stateIndex 0, sum is 3.
        int doubled = (index | 3) << 1;
        int negated = -(~index & 3 | index & ~3);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        branchIndex = sum % 128;
        int parity = sum % 2;
        // Reading INSTANCE is the first access to InstanceHolder, which makes the JVM run its
        // static initializer once and create the factory lazily.
        SimulatedCotsServiceModule_ProvideInstallationUuidFactory provideInstallationUuidFactory = InstanceHolder.INSTANCE;
        if (parity == 0) {
            int unused = 57 / 0;
        }
        int next = stateIndex;
        // flipped is next ^ 3 and carry is (next & 3) << 1, so result equals next + 3.
        int flipped = next & ~3 | ~next & 3;
        int carry = -(-((next & 3) << 1));
        int result = ((flipped | carry) << 1) - (carry ^ flipped);
        branchIndex = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return provideInstallationUuidFactory;
    }

    // Picks the body to run from the selector and check constants passed by the callers.
    public static Object dispatch(Object[] args, int first, int selector, int second, int third, int check, int fourth) {
        // Its parameter order differs again: args is first, selector third and check sixth.
        // Callers must line their constants up with these positions.
        int notCheck = ~check;
        int notSelector = ~selector;
        int notFourth = ~fourth;
        int term1 = ~(notSelector | notFourth) | notCheck;
        int term2 = ~(notSelector | check | fourth);
        int term3 = ~(fourth | check) | (~(notCheck | notFourth) | notSelector);
        int sum = check + selector + first + -1422066268 * third + -2108786386 * second;
        int square = sum * sum;
        int mix = check * 793895740 + 1353643607 + selector * 793896262 + term1 * -261 + term2 * -261 + term3 * 261 + first * 793896001
                + third * 692483748 + second * -1016611666 + square * 166461440;
        // A value other than 1 goes to provideFromModule, and exactly 1 goes to readInstance. Both
        // callers shown here pass an empty args array.
        if (-1583913924 * check + 967573504 + 322476998 * selector + term1 * 1194288187 + 1194288187 * term2 + -1194288187 * term3
                + 1516765184 * first + -1298137088 * third + 1722810368 * second + 518782976 * square + mix * mix * 1997799424 != 1) {
            return provideFromModule(args);
        }
        return readInstance(args);
    }

    private static Object provideFromModule(Object[] args) {
        int index = branchIndex;
        int masked = index & 0x4b;
        // Since ~x equals -x - 1, sum equals (index & 0x4b) + (index | 0x4b), which is index + 75.
        // With branchIndex 1 that is 76.
        int sum = masked - ~-(-(index ^ 0x4b | masked)) - 1;
        stateIndex = sum % 128;
        int parity = sum % 2;
        // Only the module singleton is passed, because the module's generateUuid reads args[0] and
        // nothing else.
        Object[] moduleArgs = {SimulatedCotsServiceModule.INSTANCE};
        int firstToken = TokenSource.next();
        int secondToken = TokenSource.next();
        int thirdToken = TokenSource.next();
        int fourthToken = TokenSource.next();
        if (parity != 0) {
            String uuid = Preconditions.checkNotNullFromProvides((String) SimulatedCotsServiceModule.dispatch(-1316364464,
                    firstToken, fourthToken, 1316364465, thirdToken, secondToken, moduleArgs));
            throw null;
        }
        // This uses the same selector and check pair as the module's provideInstallationUuid, so
        // both paths reach the same UUID body, and checkNotNullFromProvides rejects a null string.
        return Preconditions.checkNotNullFromProvides((String) SimulatedCotsServiceModule.dispatch(-1316364464,
                firstToken, fourthToken, 1316364465, thirdToken, secondToken, moduleArgs));
    }

    public static String createUuid() {
        Object[] args = new Object[0];
        int firstToken = ProcessingData$at.As();
        int secondToken = ProcessingData$at.As();
        int thirdToken = ProcessingData$at.As();
        // The tokens are passed out of order: secondToken goes in as first, and firstToken as
        // fourth.
        return (String) dispatch(args, secondToken, -1290502595, ProcessingData$at.As(), thirdToken, 1290502595, firstToken);
    }

    // Refreshes the cached process start time once every 5580397 calls.
    public static int startTimeToken() {
        // The count is read before it is incremented, so with callCount at 0 the first call
        // refreshes, and so do calls 5580397, 11160794 and so on.
        int count = callCount;
        int remainder = count % 5580397;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedStartTime;
        }
        // Process.getStartElapsedRealtime returns a long in milliseconds, and the int cast keeps
        // only its low 32 bits.
        return cachedStartTime = (int) android.os.Process.getStartElapsedRealtime();
    }

    public static SimulatedCotsServiceModule_ProvideInstallationUuidFactory create() {
        Object[] args = new Object[0];
        int firstToken = ProcessingData$at.As();
        int secondToken = ProcessingData$at.As();
        int thirdToken = ProcessingData$at.As();
        // The cast expects this selector and check pair to lead to readInstance, which returns the
        // shared holder instance.
        return (SimulatedCotsServiceModule_ProvideInstallationUuidFactory) dispatch(args, secondToken, 841792421,
                ProcessingData$at.As(), thirdToken, -841792420, firstToken);
    }

    public String provideUuid() {
        int index = branchIndex;
        // either + carry equals index + 0x11. For example, branchIndex 1 gives 18.
        int both = index & 0x11;
        int either = (index | 0x11) & ~both;
        int carry = -(-(both << 1));
        int sum = (either & carry) + (either | carry);
        stateIndex = sum % 128;
        if (sum % 2 == 0) {
            Object[] args = new Object[0];
            int firstToken = ProcessingData$at.As();
            int secondToken = ProcessingData$at.As();
            int thirdToken = ProcessingData$at.As();
            String uuid = (String) dispatch(args, secondToken, -1290502595, ProcessingData$at.As(), thirdToken, 1290502595, firstToken);
            int next = stateIndex;
            // masked + merged equals next + 0x2f, so branchIndex becomes stateIndex + 47 with %
            // 128 applied.
            int masked = next & 0x2f;
            int merged = -(-(next ^ 0x2f | masked));
            branchIndex = ((masked ^ merged) + ((merged & masked) << 1)) % 128;
            return uuid;
        }
        Object[] args = new Object[0];
        int firstToken = ProcessingData$at.As();
        int secondToken = ProcessingData$at.As();
        int thirdToken = ProcessingData$at.As();
        String uuid = (String) dispatch(args, secondToken, -1290502595, ProcessingData$at.As(), thirdToken, 1290502595, firstToken);
        throw null;
    }

    @Override
    public Object get() {
        int index = stateIndex;
        // either + carry equals index + 0x1f. With stateIndex 0, sum is 31.
        int both = index & 0x1f;
        int either = (index | 0x1f) & ~both;
        int carry = -(-(both << 1));
        int sum = (either & carry) + (either | carry);
        branchIndex = sum % 128;
        if (sum % 2 == 0) {
            provideUuid();
            throw null;
        }
        String uuid = provideUuid();
        int next = stateIndex;
        // masked + merged equals next + 0x79, so result is stateIndex + 121.
        int masked = next & 0x79;
        int merged = -(-(next ^ 0x79 | masked));
        int result = ((masked | merged) << 1) - (merged ^ masked);
        branchIndex = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return uuid;
    }

    // A lazy-holder class: the JVM initializes it once, on first access to INSTANCE, which gives
    // one shared factory without explicit locking.
    public static final class InstanceHolder {
        private static int seed;
        static final SimulatedCotsServiceModule_ProvideInstallationUuidFactory INSTANCE;
        private static int state;

        static {
            state = 1;
            INSTANCE = new SimulatedCotsServiceModule_ProvideInstallationUuidFactory();
            int value = seed;
            // sum equals seed + 0x37. With seed at its default 0, sum is 55, so state becomes 55.
            int sum = (value ^ 0x37) + ((value & 0x37) << 1);
            state = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        }

        private InstanceHolder() {
        }
    }
}
