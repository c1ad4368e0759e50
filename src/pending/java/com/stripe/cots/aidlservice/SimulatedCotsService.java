/*
 * Builds this service's message handler by decoding an integer program from a static byte table
 * and running it on a StateMachine2. The static initializer fills the table, and decodeString
 * rebuilds from it every string used for reflection: the program text, a separator, and class and
 * method names. createMessageHandler reflectively applies a method to the program text and
 * separator to get an array of pieces, and turns each piece into an int opcode. It then steps the
 * machine through the opcodes, where the negative codes the machine returns trigger jumps or Java
 * actions. Those actions include getting the Application, constructing a module, building a
 * DaggerSimulatedCotsComponent and calling messageHandler(). Case -10 is the only normal return,
 * and a Throwable that the interpreter does not handle leaves through rethrow unwrapped.
 */
package com.stripe.cots.aidlservice;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.protection.runtime.ReflectionCache;
import com.stripe.cots.simulator.DaggerSimulatedCotsComponent;
import com.stripe.cots.simulator.SimulatedCotsComponent;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimulatedCotsService extends AbstractCotsService {
    /**
     * Holds 141 once initStringTable has run, and is read only as a key when decoding one method
     * name.
     */
    private static int stringTableSeed;
    /**
     * Packed start values and deltas shared by every decodeString call; createMessageHandler also
     * reads single bytes from it as seeds and keys, so contents and offsets must change together.
     */
    private static byte[] stringTable;
    /**
     * These are static and so shared by all instances and calls: case -11 pushes savedState into
     * the machine, and case -12 overwrites resultState with the machine's intResult.
     */
    private static int savedState;
    private static int resultState;

    static {
        stringTableSeed = 0;
        stringTable = null;
        // Must run before any decodeString call; it also replaces the zero seed set just above
        // with 141.
        initStringTable();
        savedState = 0;
        resultState = 1;
    }

    /**
     * Public and repeatable; calling it again reassigns the same literal table and seed, so later
     * decodes give the same strings.
     */
    public static void initStringTable() {
        stringTable = new byte[]{82, 92, 102, 105, 2, -7, -1, 3, -8, 6, -10, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7, -12, 7,
                -11, 8, -12, -1, 8, -13, -1, 9, -14, 9, -13, 10, -14, -1, 10, -15, 3, -3, -6, -1, 2, -3, -6, -1, 2, -2,
                -7, 3, -1, -8, 3, 0, -9, 3, 1, -10, 3, 2, -11, 3, 3, -12, 3, 1, -10, 3, 4, -13, 3, 5, -14, 3, 6, -15, 4,
                -4, -6, -1, 2, -1, -8, 4, -2, -8, 4, 0, -10, -1, 2, 0, -9, -1, 2, 1, -10, -1, 2, 2, -11, -1, 2, 3, -12,
                3, -3, -6, 4, 1, -11, -1, 2, 4, -13, 4, 2, -12, -1, 2, -3, -6, -1, 2, 5, -14, 4, 4, -14, -1, 2, 6, -15,
                4, 5, -15, -1, 2, 6, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9,
                -11, 19, -23, -53, 60, -13, 11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32,
                9, 9, 7, -18};
        stringTableSeed = 141;
    }

    // Builds a string from the table: each character is the previous one plus a table delta plus two.
    private static void decodeString(byte seed, int lengthKey, int indexKey, Object[] out) {
        // Length is 138 - lengthKey and reading starts at 182 - indexKey; e.g. seed 10, lengthKey
        // 135 gives 3 chars starting at 54, and deltas 1 then -1 give 54+1+2=57 and 57-1+2=58.
        // lengthKey must stay below 138, and the start index must leave room for length - 1
        // deltas.
        int value = seed + 44;
        int index = 182 - indexKey;
        byte[] table = stringTable;
        int length = 138 - lengthKey;
        byte[] chars = new byte[length];
        decode: {
            int delta;
            int written;
            if (table == null) {
                delta = index;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                chars[first] = (byte) value;
                if (written == length) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + delta + 2;
                int position = written;
                written = position + 1;
                // value keeps growing as an int; each stored character keeps only its low 8 bits.
                chars[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte b to char b & 0xff,
        // so bytes stored as negative become chars 128 to 255.
        out[0] = new String(chars, 0);
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // com.stripe.cots.aidlservice.AbstractCotsService
    @Nullable
    public Object createMessageHandler(@NotNull Continuation<? super Object> continuation) {
        try {
            // The machine gets this service and the continuation; every case below talks to it
            // only through intOperand, objectOperand, execute(code), intResult and objectResult.
            StateMachine2 machine = new StateMachine2(this, continuation);
            byte[] table = stringTable;
            byte programSeed = (byte) table[58];
            short programKey = (short) table[55];
            Object[] decodedProgram = new Object[1];
            // Program text and separator are decoded anew on every call, from seeds and keys read
            // out of the table.
            decodeString(programSeed, programKey, (short) (programKey | 0xb2), decodedProgram);
            String program = (String) decodedProgram[0];
            byte separatorSeed = (byte) table[55];
            short indexKey = (short) 41;
            Object[] decodedSeparator = new Object[1];
            decodeString(separatorSeed, (short) (separatorSeed | 0x89), indexKey, decodedSeparator);
            String separator = (String) decodedSeparator[0];
            Throwable failure;
            run: {
                byte classSeed;
                short classKey;
                Object[] parts;
                try {
                    Object[] splitArgs = {separator};
                    classSeed = (byte) 62;
                    classKey = (short) 122;
                    Object[] className = new Object[1];
                    // The receiver class and its single parameter type are decoded from identical
                    // arguments, so they are the same class.
                    decodeString(classSeed, classKey, indexKey, className);
                    Class<?> textClass = Class.forName((String) className[0]);
                    // Masking 141 with 0x3f7 clears bit 3, giving 133 as the length key.
                    short methodLengthKey = (short) (stringTableSeed & 0x3f7);
                    short methodIndexKey = (short) (table[169] + 1);
                    Object[] methodName = new Object[1];
                    decodeString((byte) 71, methodLengthKey, methodIndexKey, methodName);
                    String splitMethod = (String) methodName[0];
                    Class[] parameterTypes = new Class[1];
                    Object[] parameterClassName = new Object[1];
                    decodeString(classSeed, classKey, indexKey, parameterClassName);
                    parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                    // The method is invoked on the program text with the separator as its only
                    // argument, and the result must be an Object[]; any reflective failure jumps
                    // to the cause-unwrapping throw after the run block.
                    parts = (Object[]) textClass.getMethod(splitMethod, parameterTypes).invoke(program, splitArgs);
                } catch (Throwable e) {
                    failure = e;
                    break run;
                }
                // One opcode per piece, in order; opcodes[pc] is indexed directly later, so every
                // jump target must lie inside this array.
                int[] opcodes = new int[parts.length];
                int i = 0;
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] parseArgs = {part};
                            short parserLengthKey = (short) 121;
                            byte[] currentTable = stringTable;
                            short parserIndexKey = (short) (currentTable[181] + 1);
                            Object[] parserClassName = new Object[1];
                            decodeString(classSeed, parserLengthKey, parserIndexKey, parserClassName);
                            Class<?> parserClass = Class.forName((String) parserClassName[0]);
                            short parseMethodKey = (short) currentTable[9];
                            Object[] parseMethodName = new Object[1];
                            decodeString((byte) 74, (short) 131, parseMethodKey, parseMethodName);
                            String parseMethod = (String) parseMethodName[0];
                            Class[] parameterTypes = new Class[1];
                            Object[] parameterClassName = new Object[1];
                            decodeString(classSeed, classKey, indexKey, parameterClassName);
                            parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                            // A static method, invoked with a null receiver, converts the piece to
                            // an object; a no-argument method on that object must then return an
                            // Integer, which is unboxed.
                            Object parsed = parserClass.getMethod(parseMethod, parameterTypes).invoke(null, parseArgs);
                            short valueClassKey = (short) (currentTable[181] + 1);
                            Object[] valueClassName = new Object[1];
                            // Same arguments as the parser-class decode above, so valueClass is
                            // the same class as parserClass.
                            decodeString(classSeed, parserLengthKey, valueClassKey, valueClassName);
                            Class<?> valueClass = Class.forName((String) valueClassName[0]);
                            byte valueMethodSeed = (byte) (currentTable[145] + 1);
                            short valueMethodKey = (short) currentTable[55];
                            Object[] valueMethodName = new Object[1];
                            decodeString(valueMethodSeed, (short) 130, valueMethodKey, valueMethodName);
                            intValue = (Integer) valueClass.getMethod((String) valueMethodName[0], null).invoke(parsed, null);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves both the conversion loop and the run block, so one bad piece
                            // aborts the call before any opcode runs.
                            break;
                        }
                        opcodes[i] = intValue;
                        i++;
                        continue;
                    }
                    // Runs the decoded opcodes on the state machine until it returns or throws.
                    int pc = 0;
                    while (true) {
                        // next is fixed before execute runs, so the handler below judges a throw
                        // by the index of the opcode being run.
                        int next = pc + 1;
                        try {
                            step: {
                                int intArgument;
                                pushInt: {
                                    Object result;
                                    // execute returns a code: each negative code listed here jumps
                                    // or runs a Java action, and any other value falls to default
                                    // and just advances to next.
                                    switch (machine.execute(opcodes[pc])) {
                                        case -19:
                                            // Jump cases set pc and continue, skipping pc = next;
                                            // e.g. -9 restarts at index 1.
                                            pc = 39;
                                            continue;
                                        case -18:
                                            {
                                                // execute(27) supplies a test: intResult 61 jumps to
                                                // 34, any other value to 14.
                                                machine.execute(27);
                                                if (machine.intResult != 61) {
                                                    pc = 14;
                                                    continue;
                                                }
                                                pc = 34;
                                                continue;
                                            }
                                        case -17:
                                            {
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(3);
                                                // Pushes the read value's hashCode as an int along
                                                // the pushInt path.
                                                intArgument = machine.objectResult.hashCode();
                                                break pushInt;
                                            }
                                        case -16:
                                            {
                                                machine.execute(9);
                                                // If this opcode sits at index 34 to 38, the handler
                                                // below catches this throw like any other.
                                                throw (Throwable) machine.objectResult;
                                            }
                                        case -15:
                                            pc = 40;
                                            continue;
                                        case -14:
                                            pc = 42;
                                            continue;
                                        case -13:
                                            {
                                                // Falls through to next unless execute(23) reports
                                                // intResult 0, which jumps to 32.
                                                machine.execute(23);
                                                if (machine.intResult == 0) {
                                                    pc = 32;
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case -12:
                                            {
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(21);
                                                // Stored statically, so it outlives this call.
                                                resultState = machine.intResult;
                                                break step;
                                            }
                                        case -11:
                                            intArgument = savedState;
                                            break pushInt;
                                        case -10:
                                            {
                                                machine.execute(9);
                                                // The method's only normal return; the value is
                                                // whatever execute(9) left in objectResult.
                                                return machine.objectResult;
                                            }
                                        case -9:
                                            pc = 1;
                                            continue;
                                        case -8:
                                            pc = 16;
                                            continue;
                                        case -7:
                                            {
                                                // Cases that read values set intOperand, call
                                                // execute(2), then take each value from objectResult
                                                // after an execute(3).
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(3);
                                                result = ((SimulatedCotsComponent) machine.objectResult).messageHandler();
                                                break;
                                            }
                                        case -6:
                                            {
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(3);
                                                result = ((DaggerSimulatedCotsComponent.Builder) machine.objectResult).build();
                                                break;
                                            }
                                        case -5:
                                            {
                                                machine.intOperand = 2;
                                                machine.execute(2);
                                                machine.execute(3);
                                                // With intOperand 2 this case reads twice: the
                                                // builder first, then the argument for module().
                                                DaggerSimulatedCotsComponent.Builder builder = (DaggerSimulatedCotsComponent.Builder) machine.objectResult;
                                                machine.execute(3);
                                                result = builder.module(machine.objectResult);
                                                break;
                                            }
                                        case -4:
                                            {
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(3);
                                                Application application = (Application) machine.objectResult;
                                                try {
                                                    Object[] constructorArgs = {application};
                                                    // The constructor taking an Application comes from
                                                    // ReflectionCache under a fixed key; resolve is
                                                    // called only when the lookup returns null.
                                                    Object constructor = ReflectionCache.lookup(1157985171);
                                                    if (constructor == null) {
                                                        // getKeyRepeatDelay() >> 16 is 0 for any delay under
                                                        // 65536, leaving 17386; likewise myTid() >> 22 is 0
                                                        // for thread ids under 4194304, giving 17.
                                                        int tableOffset = 17386 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                        int entryLength = (android.os.Process.myTid() >> 22) + 17;
                                                        // complexToFloat(0) is 0.0, so the char passed below
                                                        // is 0.
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        constructor = ReflectionCache.resolve(tableOffset, entryLength,
                                                                (char) (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1), -942152356, false,
                                                                null, new Class[]{Application.class});
                                                    }
                                                    result = ((Constructor) constructor).newInstance(constructorArgs);
                                                    break;
                                                } catch (Throwable e) {
                                                    // Exceptions raised inside the constructor arrive
                                                    // wrapped, so the cause is thrown when present, else
                                                    // the caught throwable itself.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        case -3:
                                            {
                                                machine.intOperand = 1;
                                                machine.execute(2);
                                                machine.execute(3);
                                                // The read value must be a SimulatedCotsService; its
                                                // Application becomes the result.
                                                result = ((SimulatedCotsService) machine.objectResult).getApplication();
                                                break;
                                            }
                                        case -2:
                                            // Needs no operands; the new builder becomes the
                                            // result.
                                            result = DaggerSimulatedCotsComponent.builder();
                                            break;
                                        case -1:
                                            pc = 11;
                                            continue;
                                        default:
                                            break step;
                                    }
                                    // Object-producing cases end here: the value becomes
                                    // objectOperand and execute(1) hands it to the machine.
                                    machine.objectOperand = result;
                                    machine.execute(1);
                                    break step;
                                }
                                // The int becomes intOperand and execute(11) hands it to the
                                // machine.
                                machine.intOperand = intArgument;
                                machine.execute(11);
                            }
                            pc = next;
                        } catch (Throwable e) {
                            // Only throws from opcodes at index 34 to 38 are handled: the
                            // throwable goes to the machine through execute(30) and running
                            // resumes at 33; e.g. a throw at pc 36 continues at 33, while one at
                            // pc 39 propagates.
                            if (next < 35 || next > 39) {
                                throw e;
                            }
                            machine.objectOperand = e;
                            machine.execute(30);
                            pc = 33;
                        }
                    }
                }
            }
            // Reached only when a reflective conversion failed; the cause, such as the target
            // exception Method.invoke wraps, is thrown instead of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets any Throwable, checked or not, leave a method that declares none; rethrow never
            // returns, so this throw only satisfies Java's flow rules.
            throw rethrow(undeclared);
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The unchecked cast to the erased T lets a checked throwable be thrown without a throws
     * clause; the declared RuntimeException is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
