/*
 * Wraps the VACThinClient EMV engine in a singleton that runs one contactless transaction at a
 * time. getInstance(Context) builds the kernel, which initialises the client and records a version
 * entry. performTransaction reads terminal data and CA keys from ContactlessConfiguration, passes
 * them with a new Transaction to startTransaction, and turns the status, CVM and result TLVs left
 * on the Transaction into the shared ContactlessResult. While the engine runs, KernelEmvReader
 * sends each command it is given through the NfcTransceiver passed to performTransaction and
 * records the command and reply on the current result. The context, result and info map are
 * static, so state from one call is visible to the next.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.support.reflect.ReflectionCache;
import com.s.eh.IntPair;
import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides methods to connect to the Contactless EMV kernel and perform transactions.
 */
public class ContactlessKernel {

    // Key used by decodeString.
    private static long decodeKey;
    // Branch counters advanced on most calls; some parities end in a deliberate fault.
    private static int initState = 0;
    private static int initSeed = 1;
    private static int branchState = 0;
    private static int branchCounter = 1;

    private static final String LOG_TAG = ContactlessKernel.class.getSimpleName();

    /**
     * Assigned by the constructor through an instance reference even though it is static;
     * performTransaction passes it to startTransaction.
     */
    private static Context context = null;
    /**
     * Single kernel instance; stays null until getInstance(Context) runs, so the no-argument
     * getInstance returns null before that.
     */
    private static ContactlessKernel contactlessKernel = null;
    /**
     * Replaced on every performTransaction call and read by KernelEmvReader through transceiverOf,
     * so the reader always talks to the transceiver of the current transaction.
     */
    private NfcTransceiver nfcTransceiver;
    /**
     * Filled once in the constructor, and only after the client init succeeds. getKernelData hands
     * out this same map, so changes made by one caller are seen by later callers.
     */
    private static HashMap<String, byte[]> kernelInfoData;
    /**
     * Result of the most recent performTransaction; currentResult exposes it to the reader so each
     * command and reply is logged onto it.
     */
    private static ContactlessResult result = null;

    /**
     * Turns the engine's final status string into a TtpOutcome; a status with no entry makes get
     * return null, which is then stored as the final outcome.
     */
    private static HashMap<String, TtpOutcome> responseMap = new OutcomeMap();

    /**
     * Maps the CVM name left on the Transaction to the outcome whose byte value goes into the DF03
     * TLV. A name with no entry makes get return null, so the getValue call throws and control
     * passes to the catch block in performTransaction.
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
        {
            put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
            put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
            put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
            put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
        }
    };

    static {
        // Sets the key before any decodeString call can run, since decodeString XORs every value
        // with it.
        initDecodeKey();
        int i = initSeed + 71;
        initState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Callback object passed to startTransaction; its methods only move counters and never write
     * to the result, so performTransaction reads the outcome from the Transaction fields after the
     * call instead.
     */
    public final class TransactionListener implements VACThinClient.TransactionCallback {

        private ContactlessKernel outer;
        private static int withSelfKeyword = 1;
        private static int callbackState = 0;
        public static int seq = 0;
        public static int lastUptime = 0;

        /**
         * Because seq is post-incremented, the clock is read on the first call (seq 0) and then
         * once every 6468361 calls; every other call returns the cached lastUptime.
         */
        public static int sampleUptime() {
            if (seq++ % 6468361 != 0) {
                return lastUptime;
            } else {
                lastUptime = (int) SystemClock.uptimeMillis();
                return lastUptime;
            }
        }

        /**
         * Captures the enclosing kernel; the constructor is private, so only the kernel creates
         * listeners.
         */
        private TransactionListener() {
            outer = ContactlessKernel.this;
        }

        @Override
        public void onProgress(int state, Transaction transaction) {
            int i = withSelfKeyword + 87;
            callbackState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        @Override
        public void onCVM(int cvm, Transaction transaction) {
            callbackState = (withSelfKeyword + 23) % 128;
        }

        @Override
        public void onComplete(int state, Transaction transaction) {
            int i = callbackState + 5;
            withSelfKeyword = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        @Override
        public void onFailure(int failure, Transaction transaction) {
            callbackState = (withSelfKeyword + 43) % 128;
        }
    }

    /**
     * @return a singleton instance of the class "ContactlessKernel".
     */
    public static ContactlessKernel getInstance(Context context) {
        branchState = (branchCounter + 23) % 128;
        // Lazy Initialization
        if (contactlessKernel == null) {
            // Only the first call builds the kernel; the Context passed on any later call is
            // ignored.
            contactlessKernel = new ContactlessKernel(context);
            branchCounter = (branchState + 45) % 128;
        }
        return contactlessKernel;
    }

    /**
     * Returns the existing instance without creating one, so callers must have called
     * getInstance(Context) first.
     */
    public static ContactlessKernel getInstance() {
        int i = branchState = (branchCounter + 109) % 128;
        ContactlessKernel kernel = contactlessKernel;
        int next = i + 41;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 53 / 0;
        }
        return kernel;
    }

    /**
     * Initialises the client with empty strings and a null final argument. If init throws, the
     * exception is handed to a Throwable method whose name comes from decodeString, and whatever
     * that reflective call throws is rethrown unchecked.
     */
    private ContactlessKernel(Context context) {
        try {
            this.context = context;
            try {
                VACThinClient.getInstance().init(context,
                        "",
                        "",
                        null);

                // Created only after init succeeds; if init threw, kernelInfoData stays null and
                // getKernelData returns null.
                kernelInfoData = new HashMap<>();
                kernelInfoData.put(Utils.shortToString((short) 0xDF02), Version.getVersion());
            } catch (Exception e) {
                try {
                    // The key is computed at run time from a platform call and passed with the
                    // encoded text to decodeString; the decoded name selects a no-argument
                    // Throwable method that is invoked on e.
                    int key = 31768 - android.os.Process.getGidForName("");
                    Object[] decoded = new Object[1];
                    decodeString("", key, decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(e, null);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present to give the caller the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initialiser; decodeString combines this key with a constant for each
     * character.
     */
    public static void initDecodeKey() {
        decodeKey = -1577878945576061055L;
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        // The first pass turns each input character into a long through a reflected helper and
        // XORs it with the key. The second pass narrows each long to a char and writes the String
        // into out[0]. Neither loop increments state.index itself; a second reflected helper that
        // receives the state advances it, so without that call the loops never end. A null encoded
        // string fails at chars.length and is rethrown through sneakyThrow.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IntPair state = new IntPair();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Looks up a cached Method by id and, on a miss, resolves it from
                            // arguments built with platform calls.
                            Object method = ReflectionCache.lookup(-1561345719);
                            if (method == null) {
                                method = ReflectionCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 22019,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 48020), 540891014, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any helper failure leaves both loops; the shared code below unwraps
                            // and rethrows it.
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.lookup(-1806684612);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ReflectionCache.resolve(
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 30436,
                                36 - KeyEvent.normalizeMetaState(0), (char) TextUtils.indexOf("", ""), 377665779,
                                false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The full long is kept here; the narrowing cast in the second pass keeps only its
                // low 16 bits, so for example 0x1_0041 becomes 'A'.
                values[index] = mixed ^ (decodeKey ^ 0xa19598490aa01b48L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-1561345719);
                    if (method == null) {
                        method = ReflectionCache.resolve(22019 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 22,
                                (char) (48019 - android.os.Process.getGidForName("")), 540891014, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Each break that reaches this point follows an assignment to error, so error is never
            // null here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor the inner reader uses to reach the instance's transceiver; it returns null
     * if performTransaction has not run yet.
     */
    public static NfcTransceiver transceiverOf(ContactlessKernel kernel) {
        int i = branchState + 79;
        int next = i % 128;
        branchCounter = next;
        int parity = i % 2;
        NfcTransceiver transceiver = kernel.nfcTransceiver;
        if (parity == 0) {
            throw null;
        }
        next += 119;
        branchState = next % 128;
        if (next % 2 != 0) {
            int fault = 33 / 0;
        }
        return transceiver;
    }

    /**
     * Used by KernelEmvReader to record the last command and status word on the shared result.
     */
    public static ContactlessResult currentResult() {
        int i = branchState;
        ContactlessResult current = result;
        branchCounter = (i + 117) % 128;
        return current;
    }

    /**
     * Copies each entry into the ArrayMap form startTransaction takes; the byte arrays themselves
     * are shared, not cloned, so the engine sees the same arrays as terminalData.
     */
    private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> data) {
        ArrayMap<Object, Object> arrayMap = new ArrayMap<>();
        for (Map.Entry<String, byte[]> entry : data.entrySet()) {
            arrayMap.put(entry.getKey(), entry.getValue());
            branchCounter = (branchState + 115) % 128;
        }
        branchState = (branchCounter + 93) % 128;
        return arrayMap;
    }

    /**
     * The first lookup depends on counter parity: on odd it reads the 0x7857 key, on even the key
     * for 156. When that key is missing, both branches fall back to the key for 156 with a leading
     * zero trimmed.
     */
    private String getTransactionType(HashMap<String, byte[]> terminalData) {
        int i = branchCounter + 77;
        branchState = i % 128;
        byte[] type = null;
        if (i % 2 != 0) {
            type = terminalData.get(Utils.shortToString((short) 0x7857));
            if (type == null) {
                branchState = (branchCounter + 113) % 128;
                type = terminalData.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
                branchState = (branchCounter + 75) % 128;
            }
        } else {
            type = terminalData.get(Utils.shortToString((short) 156));
            if (type == null) {
                branchState = (branchCounter + 113) % 128;
                type = terminalData.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
                branchState = (branchCounter + 75) % 128;
            }
        }

        // Only the first byte counts: {0x00} gives "Payment", {0x20, ...} gives "Refund", and any
        // other byte, an empty array or a missing entry gives null.
        if (type != null && type.length > 0) {
            switch (type[0]) {
                case 0x00:
                    return "Payment";
                case 0x20:
                    return "Refund";
            }
            return null;
        }
        branchCounter = (branchState + 121) % 128;
        return null;
    }

    /**
     * Marks the result from ContactlessResult.getInstance as ABORTED and sets its existing data
     * map back onto it, so any TLVs already collected stay attached.
     */
    private ContactlessResult setTerminate() {
        branchCounter = (branchState + 43) % 128;
        ContactlessResult result = ContactlessResult.getInstance();
        HashMap<String, byte[]> data = result.getData();
        result.setFinalOutcome(TtpOutcome.ABORTED);
        result.setData(data);
        branchCounter = (branchState + 43) % 128;
        return result;
    }


    /**
     * @return VAC TtpKernel Info
     */
    public HashMap<String, byte[]> getKernelData() {
        // Returns the static map itself; it is null if client init failed in the constructor.
        branchCounter = (branchState + 5) % 128;
        return kernelInfoData;
    }

    /**
     * @param nfcTransceiver NFC card reader.
     * @param configuration holder for contactless application configuration.
     * @return transaction outcome and communication messages.
     */
    public ContactlessResult performTransaction(NfcTransceiver nfcTransceiver,
                                                com.pelvinex.app.ttpkernel.ContactlessConfiguration configuration) {
        try {
            // Engine data is cleared both before and after the run, so nothing from an earlier
            // transaction reaches this one.
            VACThinClient.getInstance().clearInternalData();
            this.nfcTransceiver = nfcTransceiver;

            HashMap<String, byte[]> terminalData = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData();
            List<HashMap<String, byte[]>> caKeys = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getCAKeys();

            // Cleared before the run so fields from the previous transaction do not carry over
            // into this result.
            result = ContactlessResult.getInstance();
            result.clear();

            try {
                Transaction transaction = new Transaction();
                // Amount comes from the 0x9F02 entry as a hex string; a missing entry passes null
                // to getHexString.
                transaction.amount = Utils.getHexString(terminalData.get(Utils.shortToString((short) 0x9F02)));
                transaction.transactionType = getTransactionType(terminalData);
                transaction.emvReader = new KernelEmvReader();

                // When no DF01 entry is configured, a default of six 0xFF bytes is stored before
                // the data is handed to the engine.
                if (terminalData.get(Utils.shortToString((short) 0xDF01)) == null) {
                    terminalData.put(Utils.shortToString((short) 0xDF01), new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
                }

                // A fresh listener and reader are made for each transaction; both are bound to
                // this kernel, so the reader uses the transceiver set above.
                VACThinClient.getInstance().startTransaction(context,
                        transaction,
                        new TransactionListener(),
                        convertToArrayMap(terminalData),
                        caKeys);
                String cvmTag = Utils.shortToString((short) 0xDF03);
                byte[] cvmTlv;
                // A reported CVM name becomes a single-byte TLV under DF03; when none is reported,
                // DF03 is still put into resultTlv, but with a null value.
                if (transaction.cvm != null) {
                    cvmTlv = Utils.toTlv(cvmTag, new byte[] {cvmResultMap.get(transaction.cvm).getValue()});
                    branchCounter = (branchState + 15) % 128;
                } else {
                    int i = branchCounter + 61;
                    branchState = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    cvmTlv = null;
                }
                transaction.resultTlv.put(cvmTag, cvmTlv);

                // DF01 is read back from the configuration, not from the local terminalData map,
                // and copied into the returned data.
                transaction.resultTlv.put(Utils.shortToString((short) 0xDF01), com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData().get(Utils.shortToString((short) 0xDF01)));
                result.setData(transaction.resultTlv);
                result.setFinalOutcome(responseMap.get(transaction.finalStatus));

            } catch (Exception e) {
                result = ContactlessResult.getInstance();
                result.setFinalOutcome(TtpOutcome.ABORTED);
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    int key = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31769;
                    Object[] decoded = new Object[1];
                    decodeString("", key, decoded);
                    Throwable.class.getMethod((String) decoded[0], null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Runs after success or a handled Exception, but not when the catch block itself
            // throws.
            VACThinClient.getInstance().clearInternalData();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reader the engine drives during startTransaction. start always reports success,
     * getActiveInterface always returns 1, and getInterfaceType returns 0 or 1 depending on
     * counter parity.
     */
    public final class KernelEmvReader extends EmvReader {

        private ContactlessKernel outer;
        private static int withThisKeyword = 1;
        private static int readerState = 0;

        private KernelEmvReader() {
            outer = ContactlessKernel.this;
        }

        @Override
        public boolean start() {
            withThisKeyword = (readerState + 45) % 128;
            readerState = (withThisKeyword + 41) % 128;
            return true;
        }

        @Override
        public boolean isCardPresent() {
            int i = readerState + 85;
            withThisKeyword = i % 128;
            if (i % 2 == 0) {
                transceiverOf(outer).isCardPresent();
                throw null;
            }
            boolean cardPresent = transceiverOf(outer).isCardPresent();
            int next = withThisKeyword + 75;
            readerState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return cardPresent;
        }

        @Override
        public byte[] sendAndReceive(byte[] command) throws Exception {
            int i = withThisKeyword + 25;
            readerState = i % 128;
            if (i % 2 != 0) {
                currentResult().setLastCommand(command);
                byte[] response = transceiverOf(outer).transceive(command);
                currentResult().setLastSW(response);
                int fault = 76 / 0;
                return response;
            }
            currentResult().setLastCommand(command);
            byte[] response = transceiverOf(outer).transceive(command);
            currentResult().setLastSW(response);
            return response;
        }

        @Override
        public void sendCancel() {
            int i = readerState + 67;
            withThisKeyword = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        @Override
        public int getActiveInterface() {
            withThisKeyword = (readerState + 47) % 128;
            return 1;
        }

        @Override
        public int getInterfaceType() {
            withThisKeyword = (readerState + 69) % 128;
            return ((readerState + 69) % 128) % 2 == 0 ? 0 : 1;
        }

        @Override
        public void stop() {
            int i = readerState + 41;
            withThisKeyword = i % 128;
            if (i % 2 == 0) {
                int fault = 17 / 0;
            }
        }

        @Override
        public void updateActivity(Activity activity) {
            int i = readerState + 105;
            withThisKeyword = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
    }
}
