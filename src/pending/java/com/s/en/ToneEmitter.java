package com.s.en;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.cipher.ShiftState;
import com.sdk.cipher.StreamState;
import com.sdk.reflect.MethodCache;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

public final class ToneEmitter implements EmvAudioToneEmitter {
    // Key handed to the character decoder used by decodeString.
    private static int decodeKey = -2009224345;

    @NotNull
    private final SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger;
    @NotNull
    private final Tone alertTone;
    @NotNull
    private final Tone successTone;

    public ToneEmitter(@NotNull ToneProvider tone, @NotNull SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger) {
        this.logger = logger;

        this.successTone = tone.createTone(DurationKt.toDuration(500, DurationUnit.MILLISECONDS), 1500, 1.0f);
        this.alertTone = tone.createTone(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750, 1.0f)
                .append(tone.createTone(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 0, 0.0f))
                .append(tone.createTone(DurationKt.toDuration(200, DurationUnit.MILLISECONDS), 750, 1.0f));
    }

    @Override
    public void emitAudioTone(@NotNull AudioAlertType audioAlertType) {
        try {
            int[] switchMap = AlertTypeMapping.$SwitchMap$com$stripe$hardware$status$AudioAlertType;
            int alertIndex;
            try {
                int rot = 7 - KeyEvent.keyCodeFromString("");
                int len = 6 - TextUtils.lastIndexOf("", '0', 0);
                float length = PointF.length(0.0F, 0.0F);
                int offset = 230 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(rot, len, "\u0005\b\ufffa\uffff\u0004\ufff7\u0002", offset, false, result);
                alertIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null)
                        .invoke(audioAlertType, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Tone tone;

            switch (switchMap[alertIndex]) {
                case 1:
                    tone = this.successTone;
                    break;
                case 2:
                    tone = this.alertTone;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AudioTrack player = tone.toAudioTrack();
            logger.i("Emitting audio tone", TuplesKt.to("audioAlertType", audioAlertType));

            player.setVolume(AudioTrack.getMaxVolume());
            player.play();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string into $self[0] using helpers resolved through MethodCache.
    private static void decodeString(
        int rot,
        int len,
        String input,
        int cv_xor,
        boolean flip,
        Object[] $self
    ) {
        try {
            char[] input_chars = input != null ? input.toCharArray() : null;
            ShiftState i = new ShiftState();
            char[] out = new char[len];
            i.index = 0;
            try {
                while (i.index < len) {
                    int index = i.index;
                    char c = out[index] = (char) (cv_xor + (i.value = input_chars[index]));
                    int key = decodeKey;
                    Object decodeChar = MethodCache.get(-1278862879);
                    if (decodeChar == null) {
                        decodeChar = MethodCache.resolve(30253 - View.MeasureSpec.getMode(0),
                                20 - TextUtils.indexOf("", "", 0, 0),
                                (char) (63811 - (KeyEvent.getMaxKeyCode() >> 16)), 823430958, false, "H",
                                new Class[]{int.class, int.class});
                    }
                    out[index] = (Character) ((Method) decodeChar).invoke(null, (int) c, key);
                    Object advance = MethodCache.get(-1559430153);
                    if (advance == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        advance = MethodCache.resolve(
                                4563 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27226), 568225080,
                                false, "G", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, i, i);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (rot > 0) {
                i.shift = rot;
                char[] tmp = new char[len];
                System.arraycopy(out, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, out, len - i.shift, i.shift);
                System.arraycopy(tmp, i.shift, out, 0, len - i.shift);
            }
            if (flip) {
                char[] out_string = new char[len];
                i.index = 0;
                try {
                    while (i.index < len) {
                        int index = i.index;
                        out_string[index] = out[len - index - 1];
                        Object advance = MethodCache.get(-1559430153);
                        if (advance == null) {
                            int base = KeyEvent.getDeadChar(0, 0) + 4563;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            advance = MethodCache.resolve(base,
                                    39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (27226 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 568225080,
                                    false, "G", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, i, i);
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out = out_string;
            }
            $self[0] = new String(out);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AlertTypeMapping {
        private static int keyInt;
        private static long keyLong;
        private static char keyChar;
        public static final int[] $SwitchMap$com$stripe$hardware$status$AudioAlertType;

        static {
            try {
                initKeys();
                int[] map = new int[AudioAlertType.values().length];
                try {
                    AudioAlertType type = AudioAlertType.SUCCESS;
                    int alertIndex;
                    try {
                        int rot = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1536820597;
                        char cv_xor = (char) TextUtils.indexOf("", "", 0, 0);
                        Object[] result = new Object[1];
                        decodeStringInt32x6(rot, cv_xor, "\ufc94\uf26e\u6ccb\u8093\uab0e\ud5e1\\",
                                "\u8b96\u65fa\u1ba4\u5785", "\u81db\u6110\u8031\u8c03", result);
                        alertIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null)
                                .invoke(type, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    map[alertIndex] = 1;
                } catch (NoSuchFieldError e) {
                }
                try {
                    AudioAlertType type = AudioAlertType.ALERT;
                    int alertIndex;
                    try {
                        int rot = -1536820597 - View.getDefaultSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char cv_xor = (char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1);
                        Object[] result = new Object[1];
                        decodeStringInt32x6(rot, cv_xor, "\ufc94\uf26e\u6ccb\u8093\uab0e\ud5e1\\",
                                "\u8b96\u65fa\u1ba4\u5785", "\u81db\u6110\u8031\u8c03", result);
                        alertIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null)
                                .invoke(type, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    map[alertIndex] = 2;
                } catch (NoSuchFieldError e) {
                }
                $SwitchMap$com$stripe$hardware$status$AudioAlertType = map;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        public static void initKeys() {
            keyLong = -7010342412364758719L;
            keyInt = -2076950374;
            keyChar = '\u409a';
        }

        // Decodes an obfuscated string into $self[0] with a key-stream cipher driven by MethodCache helpers.
        private static void decodeStringInt32x6(
            int rot,
            char cv_xor,
            String input,
            String key_string,
            String encoded_string,
            Object[] $self
        ) {
            try {
                char[] encode_string_chars = encoded_string != null ? encoded_string.toCharArray() : null;
                char[] key_string_chars = key_string != null ? key_string.toCharArray() : null;
                char[] input_chars = input != null ? input.toCharArray() : null;
                StreamState i = new StreamState();
                int key_string_length = key_string_chars.length;
                char[] keys = new char[key_string_length];
                int table_length = encode_string_chars.length;
                char[] table = new char[table_length];
                System.arraycopy(key_string_chars, 0, keys, 0, key_string_length);
                System.arraycopy(encode_string_chars, 0, table, 0, table_length);
                keys[0] ^= cv_xor;
                table[2] += (char) rot;
                int input_length = input_chars.length;
                char[] out = new char[input_length];
                i.index = 0;
                while (i.index < input_length) {
                    int index_a;
                    int index_b;
                    try {
                        Object first = MethodCache.get(1994790806);
                        if (first == null) {
                            first = MethodCache.resolve(11147 - KeyEvent.getDeadChar(0, 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 55,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), -197885607, false, "q",
                                    new Class[]{Object.class});
                        }
                        index_a = (Integer) ((Method) first).invoke(null, i);
                        Object second = MethodCache.get(3958616);
                        if (second == null) {
                            int base = 53050 - ImageFormat.getBitsPerPixel(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            second = MethodCache.resolve(base,
                                    30 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (21142 - (ViewConfiguration.getLongPressTimeout() >> 16)), -2098269801,
                                    false, "p", new Class[]{Object.class});
                        }
                        index_b = (Integer) ((Method) second).invoke(null, i);
                        int product = keys[i.index % 4] * 32718;
                        char table_char = table[index_a];
                        Object mix = MethodCache.get(-409476159);
                        if (mix == null) {
                            int base = (ViewConfiguration.getEdgeSlop() >> 16) + 19289;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            mix = MethodCache.resolve(base,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 53,
                                    (char) (52306 - (ViewConfiguration.getTouchSlop() >> 8)), 1699050766, false,
                                    "r", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) mix).invoke(null, i, product, (int) table_char);
                        int product_b = keys[index_b] * 32718;
                        char table_char_b = table[index_a];
                        Object combine = MethodCache.get(2021801245);
                        if (combine == null) {
                            combine = MethodCache.resolve(48113 - ExpandableListView.getPackedPositionType(0L),
                                    View.MeasureSpec.getSize(0) + 25, (char) (40898 - Color.green(0)), -95376430,
                                    false, "s", new Class[]{int.class, int.class});
                        }
                        table[index_b] = (Character) ((Method) combine).invoke(null, product_b, (int) table_char_b);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char key = keys[index_b] = i.value;
                    int index = i.index;
                    out[index] = (char) (int) (key ^ input_chars[index] ^ (keyLong ^ 0x12b5c2868434409aL)
                            ^ (int) (keyInt ^ 0x12b5c2868434409aL) ^ (char) (int) (keyChar ^ 0x12b5c2868434409aL));
                    i.index = index + 1;
                }
                $self[0] = new String(out);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
