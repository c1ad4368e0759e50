/*
 * Singleton validator whose zza accepts a sparse set of codes grouped by hundreds: 0–9, 100–116,
 * 201–207, 301–305, 400–407, 500, 501, 600–603, 700–708 and 9999. It tests the three isolated
 * values first, then walks nested switches one range at a time. It returns true as soon as a range
 * matches and false only when every range misses. zzbfm and zzbfw reference it from their schema
 * arrays.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfi implements zzbxo {
    static final zzbxo zza = new zzbfi();

    private zzbfi() {}

    @Override
    public final boolean zza(int i) {
        // The three values that sit outside any contiguous group skip the switches entirely and
        // reach the final return true.
        if (i != 500 && i != 501 && i != 9999) {
            // Labelled so inner matches can break straight out to return true; for example 305
            // misses the 0–9, 100–116 and 201–207 switches and leaves through break known in the
            // 301–305 case.
            known: switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    // Breaks only this outer switch, so 0 to 9 go directly to return true.
                    break;
                default:
                    switch (i) {
                        case 100:
                        case 101:
                        case 102:
                        case 103:
                        case 104:
                        case 105:
                        case 106:
                        case 107:
                        case 108:
                        case 109:
                        case 110:
                        case 111:
                        case 112:
                        case 113:
                        case 114:
                        case 115:
                        case 116:
                            // This break leaves only the inner switch; the break after the nest
                            // then exits the outer one, so 100 to 116 also return true.
                            break;
                        default:
                            switch (i) {
                                case 201:
                                case 202:
                                case 203:
                                case 204:
                                case 205:
                                case 206:
                                case 207:
                                    break known;
                                default:
                                    switch (i) {
                                        case 301:
                                        case 302:
                                        case 303:
                                        case 304:
                                        case 305:
                                            break known;
                                        default:
                                            switch (i) {
                                                case 400:
                                                case 401:
                                                case 402:
                                                case 403:
                                                case 404:
                                                case 405:
                                                case 406:
                                                case 407:
                                                    break known;
                                                default:
                                                    switch (i) {
                                                        case 600:
                                                        case 601:
                                                        case 602:
                                                        case 603:
                                                            break known;
                                                        default:
                                                            switch (i) {
                                                                case 700:
                                                                case 701:
                                                                case 702:
                                                                case 703:
                                                                case 704:
                                                                case 705:
                                                                case 706:
                                                                case 707:
                                                                case 708:
                                                                    break known;
                                                                default:
                                                                    // Reached only after every group misses, e.g. 200,
                                                                    // 300, 408, 10000 or any negative value; 200 and 300
                                                                    // are rejected even though 201 and 301 pass.
                                                                    return false;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
                    // Exits the labelled switch for values matched by the 100–116 group, whose own
                    // break only left the inner switch.
                    break;
            }
        }
        // Shared success exit for the isolated values and for every matched range.
        return true;
    }
}
