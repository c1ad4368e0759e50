/*
 * Holds fixed integer values as public compile-time `int` constants and public `int` arrays, with
 * no methods or logic of its own. The scalar constants are small non-negative numbers from 0 up to
 * 74, and many of them share a value, so only the names tell them apart. Each array lists large
 * integers in strictly ascending order. Several values recur across many arrays, often at
 * different positions. Everything is `static`, so all users share the single copy of each array.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, and it declares no instance fields, so every member is
 * reached through the class name, for example `ResourceIds.ID_A` or `ResourceIds.IDS_a`.
 */
public final class ResourceIds {

    /**
     * Each scalar here has a constant initializer, so javac copies its value into every class that
     * reads it rather than looking it up at run time. After changing a number, recompile those
     * classes too, or they keep the old value. The bare capital letters rise by one from here:
     * `ID_A` is 10, `ID_B` 11, and so on through `ID_R` at 27.
     */
    public static final int ID_A = 10;
    /**
     * The suffix 1 values rise by one per letter from 22 here through `ID_P1` = 37, then continue
     * at `ID_Q1` = 39, `ID_R1` = 40 and `ID_S1` = 41. Nothing in the class checks these steps, so
     * a changed value is not compared with its neighbours.
     */
    public static final int ID_A1 = 22;
    public static final int ID_A2 = 11;
    public static final int ID_A3 = 12;
    public static final int ID_A4 = 7;
    public static final int ID_A5 = 2;
    /**
     * `ID_A7` and `ID_A9` are both 6, as are `ID_Y`, `ID_h` and `ID_w`. Two constants with the
     * same value cannot both be `case` labels in one `switch`, because the compiler rejects
     * duplicate labels.
     */
    public static final int ID_A7 = 6;
    /**
     * `ID_A8` and `ID_Aa` both equal 0, as do many other constants here. A test such as `x ==
     * ID_A8` is therefore also true for `ID_Aa`, and code that must tell such names apart cannot
     * do so by value.
     */
    public static final int ID_A8 = 0;
    public static final int ID_A9 = 6;
    public static final int ID_Aa = 0;
    public static final int ID_Ab = 3;
    /**
     * The c-suffixed values form the longest run in the class. Lower-case `ID_ac` is 29 and each
     * later letter adds one, up to `ID_zc` = 54. The run carries on with `ID_Ac` = 55 here through
     * `ID_Hc` = 62, jumps to `ID_Ic` = 65, and ends at `ID_Rc` = 74, the largest scalar value.
     */
    public static final int ID_Ac = 55;
    /**
     * `ID_B` is 11, the same value as `ID_A2`, `ID_G5`, `ID_Ib`, `ID_T6`, `ID_U9`, `ID_d0`,
     * `ID_d9`, `ID_eb`, `ID_g7`, `ID_l5`, `ID_p1`, `ID_u0` and `ID_z3`. Value equality alone
     * cannot recover which name produced a number.
     */
    public static final int ID_B = 11;
    public static final int ID_B0 = 0;
    public static final int ID_B1 = 23;
    public static final int ID_B2 = 12;
    public static final int ID_B3 = 15;
    public static final int ID_B4 = 8;
    public static final int ID_B5 = 3;
    public static final int ID_B7 = 7;
    public static final int ID_B9 = 9;
    public static final int ID_Ba = 1;
    public static final int ID_Bb = 4;
    public static final int ID_Bc = 56;
    public static final int ID_C = 12;
    /**
     * `ID_C0` is 2 while `ID_B0` is 0, so the suffix 0 values do not step by one at the start.
     * From `ID_F0` = 1 onward they do climb by one per capital letter, reaching `ID_Z0` = 21.
     */
    public static final int ID_C0 = 2;
    public static final int ID_C1 = 24;
    public static final int ID_C2 = 13;
    public static final int ID_C3 = 16;
    public static final int ID_C4 = 9;
    public static final int ID_C5 = 4;
    public static final int ID_C6 = 0;
    public static final int ID_C7 = 8;
    public static final int ID_C8 = 0;
    public static final int ID_C9 = 10;
    public static final int ID_Ca = 2;
    public static final int ID_Cb = 5;
    public static final int ID_Cc = 57;
    public static final int ID_D = 13;
    public static final int ID_D1 = 25;
    public static final int ID_D2 = 14;
    public static final int ID_D4 = 10;
    public static final int ID_D5 = 5;
    public static final int ID_D6 = 1;
    public static final int ID_D7 = 9;
    public static final int ID_Da = 3;
    public static final int ID_Db = 6;
    public static final int ID_Dc = 58;
    public static final int ID_E = 14;
    public static final int ID_E0 = 0;
    public static final int ID_E1 = 26;
    public static final int ID_E2 = 15;
    public static final int ID_E3 = 0;
    public static final int ID_E4 = 11;
    public static final int ID_E5 = 6;
    public static final int ID_E6 = 2;
    public static final int ID_E7 = 10;
    public static final int ID_E8 = 0;
    public static final int ID_E9 = 2;
    public static final int ID_Ea = 4;
    public static final int ID_Eb = 7;
    public static final int ID_Ec = 59;
    /**
     * If any of these scalars is used as a position in one of the arrays below, it must be less
     * than that array's length. Otherwise the read throws `ArrayIndexOutOfBoundsException`. For
     * example, `ID_F` = 15 fits `IDS_S` (16 values, indices 0 to 15) but not `IDS_i4` (5 values).
     */
    public static final int ID_F = 15;
    public static final int ID_F0 = 1;
    public static final int ID_F1 = 27;
    public static final int ID_F2 = 16;
    public static final int ID_F4 = 12;
    public static final int ID_F5 = 7;
    public static final int ID_F6 = 3;
    public static final int ID_F7 = 11;
    public static final int ID_F8 = 1;
    public static final int ID_F9 = 3;
    public static final int ID_Fa = 5;
    public static final int ID_Fb = 8;
    public static final int ID_Fc = 60;
    public static final int ID_G = 16;
    public static final int ID_G0 = 2;
    public static final int ID_G1 = 28;
    public static final int ID_G2 = 17;
    public static final int ID_G3 = 0;
    public static final int ID_G4 = 13;
    public static final int ID_G5 = 11;
    public static final int ID_G6 = 4;
    public static final int ID_G7 = 12;
    public static final int ID_G8 = 2;
    public static final int ID_G9 = 4;
    public static final int ID_Ga = 6;
    public static final int ID_Gb = 9;
    public static final int ID_Gc = 61;
    public static final int ID_H = 17;
    public static final int ID_H0 = 3;
    public static final int ID_H1 = 29;
    public static final int ID_H2 = 18;
    public static final int ID_H3 = 1;
    public static final int ID_H4 = 14;
    public static final int ID_H5 = 12;
    public static final int ID_H7 = 13;
    public static final int ID_H8 = 3;
    public static final int ID_H9 = 5;
    public static final int ID_Ha = 7;
    public static final int ID_Hb = 10;
    public static final int ID_Hc = 62;
    public static final int ID_I = 18;
    public static final int ID_I0 = 4;
    public static final int ID_I1 = 30;
    public static final int ID_I2 = 19;
    public static final int ID_I3 = 2;
    public static final int ID_I4 = 15;
    public static final int ID_I6 = 0;
    public static final int ID_I7 = 14;
    public static final int ID_I8 = 4;
    public static final int ID_I9 = 6;
    public static final int ID_Ia = 8;
    public static final int ID_Ib = 11;
    /**
     * The c-suffixed run skips from `ID_Hc` = 62 to 65 here. Apart from these c-suffixed names, no
     * scalar in the class is above 54.
     */
    public static final int ID_Ic = 65;
    public static final int ID_J = 19;
    public static final int ID_J0 = 5;
    public static final int ID_J1 = 31;
    public static final int ID_J2 = 20;
    public static final int ID_J3 = 3;
    public static final int ID_J4 = 16;
    public static final int ID_J5 = 0;
    public static final int ID_J6 = 1;
    public static final int ID_J7 = 17;
    public static final int ID_J8 = 5;
    public static final int ID_Ja = 9;
    public static final int ID_Jb = 12;
    public static final int ID_Jc = 66;
    public static final int ID_K = 20;
    public static final int ID_K0 = 6;
    public static final int ID_K1 = 32;
    public static final int ID_K2 = 21;
    public static final int ID_K3 = 4;
    public static final int ID_K4 = 17;
    public static final int ID_K5 = 1;
    public static final int ID_K6 = 2;
    public static final int ID_K8 = 6;
    public static final int ID_K9 = 0;
    public static final int ID_Kb = 13;
    public static final int ID_Kc = 67;
    public static final int ID_L = 21;
    public static final int ID_L0 = 7;
    public static final int ID_L1 = 33;
    public static final int ID_L2 = 22;
    public static final int ID_L4 = 18;
    public static final int ID_L5 = 2;
    public static final int ID_L6 = 3;
    public static final int ID_L7 = 1;
    public static final int ID_L8 = 7;
    public static final int ID_L9 = 2;
    public static final int ID_La = 0;
    public static final int ID_Lb = 14;
    public static final int ID_Lc = 68;
    public static final int ID_M = 22;
    public static final int ID_M0 = 8;
    public static final int ID_M1 = 34;
    public static final int ID_M2 = 23;
    public static final int ID_M3 = 0;
    public static final int ID_M4 = 19;
    public static final int ID_M5 = 3;
    public static final int ID_M6 = 4;
    public static final int ID_M7 = 2;
    public static final int ID_M8 = 8;
    public static final int ID_M9 = 3;
    public static final int ID_Mb = 15;
    public static final int ID_Mc = 69;
    public static final int ID_N = 23;
    public static final int ID_N0 = 9;
    public static final int ID_N1 = 35;
    public static final int ID_N2 = 24;
    public static final int ID_N3 = 1;
    public static final int ID_N4 = 21;
    public static final int ID_N5 = 4;
    public static final int ID_N6 = 5;
    public static final int ID_N7 = 3;
    public static final int ID_N8 = 9;
    public static final int ID_N9 = 4;
    public static final int ID_Na = 0;
    public static final int ID_Nb = 16;
    public static final int ID_Nc = 70;
    public static final int ID_O = 24;
    public static final int ID_O0 = 10;
    public static final int ID_O1 = 36;
    public static final int ID_O2 = 25;
    public static final int ID_O4 = 22;
    public static final int ID_O5 = 6;
    public static final int ID_O6 = 6;
    public static final int ID_O7 = 4;
    public static final int ID_O8 = 10;
    public static final int ID_O9 = 5;
    public static final int ID_Ob = 17;
    public static final int ID_Oc = 71;
    public static final int ID_P = 25;
    public static final int ID_P0 = 11;
    public static final int ID_P1 = 37;
    public static final int ID_P2 = 26;
    public static final int ID_P3 = 0;
    public static final int ID_P4 = 23;
    public static final int ID_P5 = 7;
    public static final int ID_P6 = 7;
    public static final int ID_P7 = 5;
    public static final int ID_P8 = 11;
    public static final int ID_P9 = 6;
    public static final int ID_Pa = 0;
    public static final int ID_Pb = 18;
    public static final int ID_Pc = 72;
    public static final int ID_Q = 26;
    public static final int ID_Q0 = 12;
    /**
     * `ID_Q1` is 39 while `ID_P1` is 37, so in the suffix 1 series the value 38 is left to `ID_jc`
     * and `ID_va`.
     */
    public static final int ID_Q1 = 39;
    public static final int ID_Q2 = 27;
    public static final int ID_Q3 = 1;
    public static final int ID_Q5 = 8;
    public static final int ID_Q6 = 8;
    public static final int ID_Q7 = 6;
    public static final int ID_Q8 = 12;
    public static final int ID_Q9 = 7;
    public static final int ID_Qa = 1;
    public static final int ID_Qb = 19;
    public static final int ID_Qc = 73;
    public static final int ID_R = 27;
    public static final int ID_R0 = 13;
    public static final int ID_R1 = 40;
    public static final int ID_R2 = 28;
    public static final int ID_R3 = 2;
    public static final int ID_R4 = 0;
    public static final int ID_R5 = 9;
    public static final int ID_R6 = 9;
    public static final int ID_R7 = 7;
    public static final int ID_R8 = 13;
    public static final int ID_R9 = 8;
    public static final int ID_Ra = 2;
    public static final int ID_Rb = 20;
    public static final int ID_Rc = 74;
    public static final int ID_S0 = 14;
    public static final int ID_S1 = 41;
    public static final int ID_S2 = 29;
    public static final int ID_S4 = 1;
    public static final int ID_S5 = 10;
    public static final int ID_S6 = 10;
    public static final int ID_S7 = 8;
    public static final int ID_S8 = 14;
    public static final int ID_S9 = 9;
    public static final int ID_Sb = 21;
    /**
     * The bare capitals restart low at this point: `ID_T` is 1 and each letter adds one up to
     * `ID_Z` = 7. That makes `ID_T` equal to `ID_c`, `ID_n` and `ID_r`, and `ID_Z` equal to `ID_i`
     * and `ID_x`.
     */
    public static final int ID_T = 1;
    public static final int ID_T0 = 15;
    public static final int ID_T2 = 30;
    public static final int ID_T3 = 4;
    public static final int ID_T4 = 2;
    public static final int ID_T6 = 11;
    public static final int ID_T7 = 9;
    public static final int ID_T8 = 15;
    public static final int ID_T9 = 10;
    public static final int ID_Ta = 0;
    public static final int ID_Tb = 22;
    /**
     * `ID_Tc`, `ID_Uc` and `ID_Vc` are 0, 1 and 2, and `ID_Xc`, `ID_Yc` and `ID_Zc` repeat the
     * same three values. A c suffix therefore does not imply a value in the 29 to 74 run.
     */
    public static final int ID_Tc = 0;
    public static final int ID_U = 2;
    public static final int ID_U0 = 16;
    public static final int ID_U1 = 0;
    public static final int ID_U2 = 31;
    public static final int ID_U3 = 5;
    public static final int ID_U4 = 3;
    public static final int ID_U7 = 10;
    public static final int ID_U8 = 16;
    public static final int ID_U9 = 11;
    public static final int ID_Ua = 1;
    public static final int ID_Ub = 23;
    public static final int ID_Uc = 1;
    public static final int ID_V = 3;
    public static final int ID_V0 = 17;
    public static final int ID_V1 = 1;
    public static final int ID_V2 = 32;
    public static final int ID_V3 = 6;
    public static final int ID_V4 = 4;
    public static final int ID_V5 = 0;
    public static final int ID_V6 = 0;
    public static final int ID_V7 = 11;
    public static final int ID_V9 = 12;
    public static final int ID_Va = 2;
    public static final int ID_Vb = 24;
    public static final int ID_Vc = 2;
    public static final int ID_W = 4;
    public static final int ID_W0 = 18;
    public static final int ID_W1 = 2;
    public static final int ID_W4 = 5;
    public static final int ID_W5 = 1;
    public static final int ID_W6 = 1;
    public static final int ID_W7 = 12;
    public static final int ID_W8 = 0;
    public static final int ID_W9 = 13;
    public static final int ID_Wa = 3;
    public static final int ID_Wb = 25;
    public static final int ID_X = 5;
    public static final int ID_X0 = 19;
    public static final int ID_X1 = 3;
    public static final int ID_X2 = 0;
    public static final int ID_X3 = 0;
    public static final int ID_X5 = 2;
    public static final int ID_X6 = 2;
    public static final int ID_X7 = 13;
    public static final int ID_X8 = 3;
    public static final int ID_X9 = 14;
    public static final int ID_Xa = 4;
    public static final int ID_Xb = 26;
    public static final int ID_Xc = 0;
    public static final int ID_Y = 6;
    public static final int ID_Y0 = 20;
    public static final int ID_Y1 = 4;
    public static final int ID_Y2 = 1;
    public static final int ID_Y3 = 1;
    public static final int ID_Y4 = 0;
    public static final int ID_Y5 = 3;
    public static final int ID_Y6 = 3;
    public static final int ID_Y7 = 14;
    public static final int ID_Y8 = 4;
    public static final int ID_Y9 = 15;
    public static final int ID_Ya = 5;
    public static final int ID_Yb = 27;
    public static final int ID_Yc = 1;
    public static final int ID_Z = 7;
    public static final int ID_Z0 = 21;
    public static final int ID_Z1 = 5;
    public static final int ID_Z3 = 2;
    public static final int ID_Z4 = 2;
    public static final int ID_Z6 = 4;
    public static final int ID_Z7 = 15;
    public static final int ID_Z8 = 7;
    public static final int ID_Z9 = 16;
    public static final int ID_Za = 6;
    public static final int ID_Zb = 28;
    public static final int ID_Zc = 2;
    /**
     * Lower-case names start here. Their values overlap the upper-case ones freely; for example,
     * `ID_a1` is 22, equal to `ID_A1` and `ID_M`.
     */
    public static final int ID_a0 = 8;
    public static final int ID_a1 = 22;
    public static final int ID_a2 = 6;
    public static final int ID_a3 = 0;
    public static final int ID_a4 = 3;
    public static final int ID_a5 = 4;
    public static final int ID_a6 = 0;
    public static final int ID_a7 = 5;
    public static final int ID_a8 = 16;
    public static final int ID_a9 = 8;
    public static final int ID_aa = 17;
    public static final int ID_ab = 7;
    public static final int ID_ac = 29;
    public static final int ID_ad = 3;
    /**
     * The bare lower-case letters run in three separate ranges: `ID_b` 0 through `ID_j` 8, then
     * `ID_m` 0 through `ID_o` 2, then `ID_q` 0 through `ID_z` 9.
     */
    public static final int ID_b = 0;
    public static final int ID_b0 = 9;
    public static final int ID_b1 = 24;
    public static final int ID_b3 = 1;
    public static final int ID_b4 = 4;
    public static final int ID_b5 = 7;
    public static final int ID_b6 = 1;
    public static final int ID_b7 = 6;
    public static final int ID_b8 = 17;
    public static final int ID_b9 = 9;
    public static final int ID_ba = 18;
    public static final int ID_bb = 8;
    public static final int ID_bc = 30;
    public static final int ID_bd = 4;
    public static final int ID_c = 1;
    public static final int ID_c0 = 10;
    public static final int ID_c2 = 0;
    public static final int ID_c3 = 2;
    public static final int ID_c7 = 7;
    public static final int ID_c8 = 18;
    public static final int ID_c9 = 10;
    public static final int ID_ca = 19;
    public static final int ID_cb = 9;
    public static final int ID_cc = 31;
    public static final int ID_cd = 5;
    public static final int ID_d = 2;
    public static final int ID_d0 = 11;
    public static final int ID_d1 = 0;
    public static final int ID_d2 = 1;
    public static final int ID_d4 = 0;
    public static final int ID_d5 = 1;
    public static final int ID_d6 = 0;
    public static final int ID_d7 = 8;
    public static final int ID_d8 = 19;
    public static final int ID_d9 = 11;
    public static final int ID_da = 20;
    public static final int ID_db = 10;
    public static final int ID_dc = 32;
    public static final int ID_dd = 6;
    public static final int ID_e = 3;
    public static final int ID_e0 = 12;
    public static final int ID_e2 = 2;
    public static final int ID_e3 = 0;
    public static final int ID_e4 = 1;
    public static final int ID_e5 = 2;
    public static final int ID_e6 = 1;
    public static final int ID_e7 = 9;
    public static final int ID_e8 = 20;
    public static final int ID_e9 = 16;
    public static final int ID_ea = 21;
    public static final int ID_eb = 11;
    public static final int ID_ec = 33;
    public static final int ID_ed = 7;
    public static final int ID_f = 4;
    public static final int ID_f0 = 13;
    public static final int ID_f1 = 0;
    public static final int ID_f2 = 3;
    public static final int ID_f3 = 2;
    public static final int ID_f4 = 2;
    public static final int ID_f5 = 3;
    public static final int ID_f7 = 10;
    public static final int ID_f8 = 21;
    public static final int ID_f9 = 17;
    public static final int ID_fa = 22;
    public static final int ID_fb = 12;
    public static final int ID_fc = 34;
    public static final int ID_fd = 8;
    public static final int ID_g = 5;
    public static final int ID_g0 = 14;
    public static final int ID_g1 = 1;
    public static final int ID_g2 = 4;
    public static final int ID_g3 = 3;
    public static final int ID_g4 = 3;
    public static final int ID_g5 = 4;
    public static final int ID_g6 = 0;
    public static final int ID_g7 = 11;
    public static final int ID_g8 = 22;
    /**
     * The lower-case suffix 9 values do not rise evenly. `ID_d9` is 11, `ID_e9` 16, `ID_f9` 17,
     * `ID_g9` 24 and `ID_h9` 27, and then `ID_j9` falls back to 0.
     */
    public static final int ID_g9 = 24;
    public static final int ID_ga = 23;
    public static final int ID_gb = 13;
    public static final int ID_gc = 35;
    public static final int ID_h = 6;
    public static final int ID_h0 = 15;
    public static final int ID_h1 = 3;
    public static final int ID_h3 = 4;
    public static final int ID_h4 = 4;
    public static final int ID_h5 = 5;
    public static final int ID_h6 = 1;
    public static final int ID_h7 = 12;
    public static final int ID_h8 = 23;
    public static final int ID_h9 = 27;
    public static final int ID_ha = 24;
    public static final int ID_hb = 14;
    public static final int ID_hc = 36;
    public static final int ID_i = 7;
    public static final int ID_i1 = 4;
    public static final int ID_i2 = 0;
    public static final int ID_i3 = 5;
    public static final int ID_i5 = 7;
    public static final int ID_i7 = 13;
    public static final int ID_i8 = 24;
    public static final int ID_ia = 25;
    public static final int ID_ib = 15;
    public static final int ID_ic = 37;
    public static final int ID_j = 8;
    public static final int ID_j0 = 0;
    public static final int ID_j1 = 5;
    public static final int ID_j2 = 1;
    public static final int ID_j3 = 6;
    public static final int ID_j5 = 8;
    public static final int ID_j6 = 0;
    public static final int ID_j7 = 14;
    public static final int ID_j8 = 25;
    public static final int ID_j9 = 0;
    public static final int ID_ja = 26;
    public static final int ID_jb = 16;
    public static final int ID_jc = 38;
    public static final int ID_k0 = 1;
    public static final int ID_k1 = 6;
    public static final int ID_k5 = 9;
    public static final int ID_k6 = 1;
    public static final int ID_k7 = 15;
    public static final int ID_k8 = 26;
    public static final int ID_k9 = 1;
    public static final int ID_ka = 27;
    public static final int ID_kb = 17;
    public static final int ID_kc = 39;
    public static final int ID_l0 = 2;
    public static final int ID_l1 = 7;
    public static final int ID_l2 = 0;
    public static final int ID_l3 = 0;
    public static final int ID_l4 = 0;
    public static final int ID_l5 = 10;
    public static final int ID_l6 = 2;
    public static final int ID_l7 = 16;
    public static final int ID_l8 = 27;
    public static final int ID_l9 = 2;
    public static final int ID_la = 28;
    public static final int ID_lb = 18;
    public static final int ID_lc = 40;
    public static final int ID_m = 0;
    public static final int ID_m0 = 3;
    public static final int ID_m1 = 8;
    public static final int ID_m2 = 1;
    public static final int ID_m3 = 1;
    public static final int ID_m4 = 1;
    public static final int ID_m6 = 3;
    public static final int ID_m7 = 17;
    public static final int ID_m8 = 28;
    public static final int ID_m9 = 3;
    public static final int ID_ma = 29;
    public static final int ID_mb = 19;
    public static final int ID_mc = 41;
    public static final int ID_n = 1;
    public static final int ID_n0 = 4;
    public static final int ID_n1 = 9;
    public static final int ID_n2 = 2;
    public static final int ID_n4 = 2;
    public static final int ID_n5 = 0;
    public static final int ID_n6 = 4;
    public static final int ID_n7 = 18;
    public static final int ID_n8 = 29;
    public static final int ID_n9 = 4;
    public static final int ID_na = 30;
    public static final int ID_nb = 20;
    public static final int ID_nc = 42;
    public static final int ID_o = 2;
    public static final int ID_o0 = 5;
    public static final int ID_o1 = 10;
    public static final int ID_o3 = 0;
    public static final int ID_o4 = 3;
    public static final int ID_o5 = 1;
    public static final int ID_o6 = 5;
    public static final int ID_o7 = 19;
    public static final int ID_o8 = 32;
    public static final int ID_o9 = 5;
    public static final int ID_oa = 31;
    public static final int ID_ob = 21;
    public static final int ID_oc = 43;
    public static final int ID_p0 = 6;
    public static final int ID_p1 = 11;
    public static final int ID_p2 = 0;
    public static final int ID_p3 = 1;
    public static final int ID_p4 = 4;
    public static final int ID_p5 = 2;
    public static final int ID_p6 = 6;
    public static final int ID_p7 = 20;
    public static final int ID_p8 = 33;
    public static final int ID_p9 = 6;
    public static final int ID_pa = 32;
    public static final int ID_pb = 22;
    public static final int ID_pc = 44;
    public static final int ID_q = 0;
    public static final int ID_q0 = 7;
    public static final int ID_q1 = 12;
    public static final int ID_q2 = 1;
    public static final int ID_q3 = 2;
    public static final int ID_q4 = 5;
    public static final int ID_q5 = 3;
    public static final int ID_q7 = 21;
    public static final int ID_q8 = 34;
    public static final int ID_q9 = 7;
    public static final int ID_qa = 33;
    public static final int ID_qb = 23;
    public static final int ID_qc = 45;
    public static final int ID_r = 1;
    public static final int ID_r0 = 8;
    public static final int ID_r1 = 13;
    public static final int ID_r2 = 2;
    public static final int ID_r3 = 3;
    public static final int ID_r4 = 6;
    public static final int ID_r5 = 4;
    public static final int ID_r6 = 0;
    public static final int ID_r7 = 22;
    public static final int ID_r8 = 35;
    public static final int ID_r9 = 8;
    public static final int ID_ra = 34;
    public static final int ID_rb = 24;
    public static final int ID_rc = 46;
    public static final int ID_s = 2;
    public static final int ID_s0 = 9;
    public static final int ID_s1 = 14;
    public static final int ID_s2 = 3;
    public static final int ID_s3 = 4;
    public static final int ID_s5 = 5;
    public static final int ID_s6 = 1;
    public static final int ID_s7 = 23;
    public static final int ID_s8 = 36;
    public static final int ID_s9 = 9;
    public static final int ID_sa = 35;
    public static final int ID_sb = 25;
    public static final int ID_sc = 47;
    public static final int ID_t = 3;
    public static final int ID_t0 = 10;
    public static final int ID_t1 = 15;
    public static final int ID_t2 = 4;
    public static final int ID_t3 = 5;
    public static final int ID_t4 = 0;
    public static final int ID_t5 = 6;
    public static final int ID_t6 = 2;
    public static final int ID_t8 = 37;
    public static final int ID_ta = 36;
    public static final int ID_tb = 26;
    public static final int ID_tc = 48;
    public static final int ID_u = 4;
    public static final int ID_u0 = 11;
    public static final int ID_u1 = 16;
    public static final int ID_u2 = 5;
    public static final int ID_u3 = 6;
    public static final int ID_u4 = 1;
    public static final int ID_u5 = 7;
    public static final int ID_u6 = 3;
    public static final int ID_u7 = 0;
    public static final int ID_u9 = 0;
    public static final int ID_ua = 37;
    public static final int ID_uc = 49;
    public static final int ID_v = 5;
    public static final int ID_v0 = 12;
    public static final int ID_v1 = 17;
    public static final int ID_v2 = 6;
    public static final int ID_v3 = 7;
    public static final int ID_v4 = 2;
    public static final int ID_v5 = 8;
    public static final int ID_v6 = 4;
    public static final int ID_v7 = 1;
    public static final int ID_v8 = 0;
    public static final int ID_v9 = 1;
    public static final int ID_va = 38;
    public static final int ID_vb = 0;
    public static final int ID_vc = 50;
    public static final int ID_w = 6;
    public static final int ID_w0 = 13;
    public static final int ID_w1 = 18;
    public static final int ID_w2 = 7;
    public static final int ID_w3 = 8;
    public static final int ID_w4 = 3;
    public static final int ID_w5 = 9;
    public static final int ID_w7 = 2;
    public static final int ID_w9 = 2;
    public static final int ID_wa = 39;
    public static final int ID_wc = 51;
    public static final int ID_x = 7;
    public static final int ID_x0 = 14;
    public static final int ID_x1 = 19;
    public static final int ID_x2 = 8;
    public static final int ID_x3 = 9;
    public static final int ID_x4 = 4;
    public static final int ID_x6 = 0;
    public static final int ID_x7 = 3;
    public static final int ID_x8 = 0;
    public static final int ID_x9 = 3;
    public static final int ID_xa = 40;
    public static final int ID_xb = 0;
    public static final int ID_xc = 52;
    public static final int ID_y = 8;
    public static final int ID_y0 = 15;
    public static final int ID_y1 = 20;
    public static final int ID_y2 = 9;
    public static final int ID_y3 = 10;
    public static final int ID_y4 = 5;
    public static final int ID_y5 = 0;
    public static final int ID_y6 = 1;
    public static final int ID_y7 = 4;
    public static final int ID_y8 = 1;
    public static final int ID_y9 = 4;
    public static final int ID_yb = 1;
    public static final int ID_yc = 53;
    public static final int ID_z = 9;
    public static final int ID_z0 = 16;
    public static final int ID_z1 = 21;
    public static final int ID_z2 = 10;
    public static final int ID_z3 = 11;
    public static final int ID_z4 = 6;
    public static final int ID_z5 = 1;
    public static final int ID_z6 = 2;
    public static final int ID_z7 = 5;
    public static final int ID_z9 = 5;
    public static final int ID_zb = 2;
    public static final int ID_zc = 54;

    /**
     * Each `IDS_` array below is strictly ascending, which is the order
     * `java.util.Arrays.binarySearch` requires; a new element placed out of order would let such a
     * search miss values. `IDS_a` has nine values, so its indices are 0 to 8. The first three
     * values are below 2130000000 and therefore sort ahead of the rest.
     */
    public static final int[] IDS_a = {16842964, 16843919, 16844096, 2130969073, 2130969109, 2130969434, 2130969435, 2130969436,
            2130969898};
    /**
     * A `final` array field fixes only the reference, not the contents. Any class can assign, say,
     * `IDS_k[0]`, and because every reader holds the same instance, that write is seen everywhere.
     */
    public static final int[] IDS_k = {2130969889, 2130969890, 2130969894, 2130969895};
    /**
     * `IDS_l` holds three consecutive values, so here `IDS_l[k]` equals `2130969430 + k` for k
     * from 0 to 2.
     */
    public static final int[] IDS_l = {2130969430, 2130969431, 2130969432};
    /**
     * `IDS_p` has 28 values, indices 0 to 27. Positions are not offsets from the first value:
     * 2130968683 is skipped, so `IDS_p[8]` is 2130968684, not 2130968650 + 8.
     */
    public static final int[] IDS_p = {2130968650, 2130968663, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
            2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
            2130968692, 2130968693, 2130968694, 2130969264, 2130969265, 2130969346, 2130969537, 2130969541,
            2130969629, 2130969631, 2130970173, 2130970174};
    /**
     * `IDS_S` has 16 values. Its first, 16843065, is the only one below 2130000000, so it always
     * sits at index 0.
     */
    public static final int[] IDS_S = {16843065, 2130969248, 2130969288, 2130969291, 2130969296, 2130969553, 2130969831, 2130969834,
            2130970123, 2130970126, 2130970143, 2130970184, 2130970190, 2130970192, 2130970193, 2130970194};
    /**
     * `IDS_i0` has 17 values. It contains 2130969073 at index 2, while the same number is at index
     * 3 in `IDS_a`. A position found in one array must not be reused to read another.
     */
    public static final int[] IDS_i0 = {2130968622, 2130968675, 2130969073, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
            2130969148, 2130969149, 2130969252, 2130969547, 2130969620, 2130969645, 2130969647, 2130969648,
            2130969755};
    /**
     * `IDS_A0` has five values and ends with 2130969804 and 2130969815. That pair recurs in many
     * arrays below and makes up the whole of `IDS_c6`.
     */
    public static final int[] IDS_A0 = {16843072, 2130968934, 2130969309, 2130969804, 2130969815};
    /**
     * `IDS_D0` has 25 values. Its first five match the first five of `IDS_D9`, but the arrays
     * differ from index 5: `IDS_D0[5]` is 2130968702 while `IDS_D9[5]` is 2130968981.
     */
    public static final int[] IDS_D0 = {16843039, 16843040, 16843840, 2130968675, 2130968701, 2130968702, 2130968703, 2130968704,
            2130968705, 2130968706, 2130968708, 2130968709, 2130968710, 2130968711, 2130969223, 2130969466,
            2130969467, 2130969468, 2130969645, 2130969647, 2130969648, 2130969652, 2130969804, 2130969815,
            2130969827};
    /**
     * `IDS_c1` is one unbroken range of eleven values, so `IDS_c1[k]` equals `2130968778 + k` for
     * k from 0 to 10. Most other arrays here have gaps and give no such formula.
     */
    public static final int[] IDS_c1 = {2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
            2130968786, 2130968787, 2130968788};
    /**
     * `IDS_e1` has 42 values, indices 0 to 41. Seven are below 2130000000 and fill indices 0 to 6;
     * the larger values start at index 7 with 2130968798.
     */
    public static final int[] IDS_e1 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968798, 2130968799,
            2130968803, 2130968804, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813,
            2130968814, 2130968815, 2130968816, 2130968817, 2130968822, 2130968823, 2130968824, 2130968826,
            2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969094,
            2130969249, 2130969268, 2130969273, 2130969760, 2130969804, 2130969815, 2130969839, 2130970040,
            2130970055};
    /**
     * `IDS_T1` has seven values. It shares 2130969801 and 2130969852 with `IDS_X4`, at indices 4
     * and 6 here but at indices 4 and 7 there.
     */
    public static final int[] IDS_T1 = {2130968797, 2130968818, 2130968819, 2130968820, 2130969801, 2130969851, 2130969852};
    /**
     * `IDS_b2` and `IDS_c4` both end with 2130969295 at index 4. The 2130969291 in `IDS_c4` does
     * not appear here, so the two arrays are not interchangeable.
     */
    public static final int[] IDS_b2 = {2130969287, 2130969290, 2130969292, 2130969294, 2130969295};
    /**
     * `IDS_h2` has two values and `IDS_k2` three. The middle value of `IDS_k2`, 2130969507, is
     * also the only element of `IDS_u8`.
     */
    public static final int[] IDS_h2 = {2130968838, 2130968841};
    public static final int[] IDS_k2 = {2130968839, 2130969507, 2130969802};
    /**
     * `IDS_o2` has 33 values, indices 0 to 32. Its first six form the range 2130968854 to
     * 2130968859, and the next value jumps to 2130968977.
     */
    public static final int[] IDS_o2 = {2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968977, 2130969120,
            2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130, 2130969142, 2130969215, 2130969540, 2130969786, 2130969788, 2130969899,
            2130969923, 2130969925, 2130970091, 2130970093, 2130970094, 2130970101, 2130970102, 2130970105,
            2130970108};
    /**
     * `IDS_W2` holds two consecutive values, 2130969361 and 2130969362.
     */
    public static final int[] IDS_W2 = {2130969361, 2130969362};
    /**
     * Each value in `IDS_Z2` also appears in `IDS_D0`, at indices 3, 18 and 21 there, compared
     * with 0, 1 and 2 here.
     */
    public static final int[] IDS_Z2 = {2130968675, 2130969645, 2130969652};
    /**
     * `IDS_d3` has seven values. It shares 2130969249 and 2130969839 with `IDS_e1` and `IDS_n3`.
     */
    public static final int[] IDS_d3 = {2130968853, 2130969073, 2130969132, 2130969133, 2130969249, 2130969839, 2130969843};
    /**
     * `IDS_k3` has two values. Its first, 2130968699, is also the single element of `IDS_D3`, so a
     * lookup of that value finds index 0 in both arrays.
     */
    public static final int[] IDS_k3 = {2130968699, 2130968700};
    /**
     * `IDS_n3` has 17 values and starts with 16842766, as do `IDS_Q4`, `IDS_X4`, `IDS_J9` and
     * `IDS_wb`.
     */
    public static final int[] IDS_n3 = {16842766, 2130968675, 2130968676, 2130968715, 2130969073, 2130969094, 2130969150, 2130969151,
            2130969249, 2130969266, 2130969539, 2130969725, 2130969760, 2130969804, 2130969815, 2130969839,
            2130970166};
    /**
     * `IDS_D3` has a single element, so index 0 is its only valid position.
     */
    public static final int[] IDS_D3 = {2130968699};
    /**
     * `IDS_F3` has five values. Its elements at indices 1 to 4 equal those at indices 0 to 3 of
     * `IDS_S3`, shifted by one because of the leading 2130968675.
     */
    public static final int[] IDS_F3 = {2130968675, 2130969464, 2130969466, 2130969467, 2130969468};
    /**
     * `IDS_L3` holds two values, 2130969261 and 2130969439.
     */
    public static final int[] IDS_L3 = {2130969261, 2130969439};
    /**
     * `IDS_O3` has three values. The two below 2130000000 come first, at indices 0 and 1.
     */
    public static final int[] IDS_O3 = {16843017, 16843264, 2130969217};
    /**
     * `IDS_S3` has nine values, indices 0 to 8, with gaps, such as the skip from 2130969468 to
     * 2130969645.
     */
    public static final int[] IDS_S3 = {2130969464, 2130969466, 2130969467, 2130969468, 2130969645, 2130969647, 2130969648, 2130969650,
            2130969652};
    /**
     * `IDS_W3` has five values. The last two, 2130970141 and 2130970142, are consecutive.
     */
    public static final int[] IDS_W3 = {2130969286, 2130969293, 2130970139, 2130970141, 2130970142};
    public static final int[] IDS_c4 = {2130968944, 2130968945, 2130968960, 2130969291, 2130969295};
    /**
     * `IDS_i4` has five values. The first four are the consecutive range 2130968666 to 2130968669.
     */
    public static final int[] IDS_i4 = {2130968666, 2130968667, 2130968668, 2130968669, 2130968675};
    /**
     * `IDS_j4` is one unbroken range of six values, so `IDS_j4[k]` equals `2130969476 + k` for k
     * from 0 to 5.
     */
    public static final int[] IDS_j4 = {2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481};
    /**
     * `IDS_k4` has seven values. Its last four are consecutive, 2130969846 to 2130969849, at
     * indices 3 to 6.
     */
    public static final int[] IDS_k4 = {16843296, 16843916, 2130969065, 2130969846, 2130969847, 2130969848, 2130969849};
    /**
     * `IDS_s4` has 24 values. Indices 2 to 5 hold 16843191 to 16843194, the same four values as
     * indices 0 to 3 of `IDS_m5`.
     */
    public static final int[] IDS_s4 = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968675, 2130968676,
            2130968987, 2130969073, 2130969267, 2130969269, 2130969271, 2130969272, 2130969274, 2130969275,
            2130969639, 2130969760, 2130969804, 2130969815, 2130969913, 2130969915, 2130970107};
    /**
     * `IDS_Q4` and `IDS_X4` share their first two values and 2130969298 at index 3. After that
     * they diverge: 2130969804 is at index 4 in `IDS_Q4` but at index 5 in `IDS_X4`.
     */
    public static final int[] IDS_Q4 = {16842766, 16843027, 2130968749, 2130969298, 2130969804, 2130969815};
    public static final int[] IDS_X4 = {16842766, 16843027, 2130968796, 2130969298, 2130969801, 2130969804, 2130969815, 2130969852};
    /**
     * `IDS_c5` has eleven values. Indices 2 to 5 and 8 to 10 are two consecutive runs.
     */
    public static final int[] IDS_c5 = {16843277, 2130968675, 2130969020, 2130969021, 2130969022, 2130969023, 2130969627, 2130969742,
            2130970207, 2130970208, 2130970209};
    /**
     * `IDS_m5` has ten values, indices 0 to 9. Its last, 2130969334, also appears in `IDS_U6` and
     * `IDS_K7`.
     */
    public static final int[] IDS_m5 = {16843191, 16843192, 16843193, 16843194, 2130969306, 2130969320, 2130969321, 2130969328,
            2130969329, 2130969334};
    /**
     * `IDS_x5` has 13 values. It ends with 2130969913 and 2130969915, the same last pair as
     * `IDS_s4` and `IDS_t9`.
     */
    public static final int[] IDS_x5 = {16843237, 2130968769, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130969760,
            2130969804, 2130969815, 2130969891, 2130969913, 2130969915};
    /**
     * `IDS_I5` has eleven values. It contains both elements of `IDS_Z5`, at indices 5 and 10, and
     * its last value is also the single element of `IDS_Ma`.
     */
    public static final int[] IDS_I5 = {16843015, 2130968740, 2130968743, 2130968745, 2130968746, 2130968753, 2130968789, 2130968805,
            2130969097, 2130969104, 2130970169};
    /**
     * `IDS_T5` holds two consecutive values, 2130969892 and 2130969893.
     */
    public static final int[] IDS_T5 = {2130969892, 2130969893};
    /**
     * `IDS_U5` has five values. It shares 2130969041 and 2130969042 with `IDS_K7`, at indices 1
     * and 2 here and 5 and 6 there.
     */
    public static final int[] IDS_U5 = {2130969039, 2130969041, 2130969042, 2130969044, 2130969348};
    /**
     * `IDS_Z5` has two values, so only indices 0 and 1 are valid.
     */
    public static final int[] IDS_Z5 = {2130968753, 2130970169};
    /**
     * `IDS_c6` is the two-value pair that many other arrays here also contain.
     */
    public static final int[] IDS_c6 = {2130969804, 2130969815};
    /**
     * `IDS_f6` holds two values far apart, 2130969017 and 2130969901.
     */
    public static final int[] IDS_f6 = {2130969017, 2130969901};
    /**
     * `IDS_i6` has seven values in two consecutive blocks: 2130970066 to 2130970069 at indices 0
     * to 3, then 2130970128 to 2130970130 at indices 4 to 6.
     */
    public static final int[] IDS_i6 = {2130970066, 2130970067, 2130970068, 2130970069, 2130970128, 2130970129, 2130970130};
    /**
     * `IDS_q6` and `IDS_w6` both end with 16844159 and 2130969438, at indices 2 and 4 in `IDS_q6`
     * but 1 and 2 in `IDS_w6`.
     */
    public static final int[] IDS_q6 = {16843958, 16844144, 16844159, 2130969213, 2130969438};
    public static final int[] IDS_w6 = {16842804, 16844159, 2130969438};
    /**
     * `IDS_A6` has three values and starts with 2130968675, one of the most widely shared values
     * in these arrays.
     */
    public static final int[] IDS_A6 = {2130968675, 2130968840, 2130969337};
    /**
     * `IDS_B6` has five values. It shares 2130969620 with `IDS_i0` and `IDS_D8`.
     */
    public static final int[] IDS_B6 = {2130969459, 2130969461, 2130969620, 2130969924, 2130970092};
    /**
     * `IDS_H6` has twelve values. Indices 3 to 7 are the consecutive range 2130969110 to
     * 2130969114.
     */
    public static final int[] IDS_H6 = {16843093, 16843097, 16843173, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
            2130969117, 2130969131, 2130969465, 2130969804};
    /**
     * `IDS_U6` has 24 values, indices 0 to 23. It begins with 2130968615, so no value below
     * 2130000000 appears in it.
     */
    public static final int[] IDS_U6 = {2130968615, 2130968675, 2130969073, 2130969262, 2130969263, 2130969270, 2130969304, 2130969305,
            2130969307, 2130969310, 2130969312, 2130969313, 2130969317, 2130969318, 2130969319, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969341, 2130969342, 2130969345, 2130969544, 2130969546};
    /**
     * `IDS_t7` has 18 values and contains 2130969645, 2130969650 and 2130969652 from `IDS_S3`.
     */
    public static final int[] IDS_t7 = {2130968852, 2130968969, 2130969109, 2130969116, 2130969118, 2130969119, 2130969241, 2130969242,
            2130969315, 2130969327, 2130969548, 2130969645, 2130969650, 2130969652, 2130969789, 2130969804,
            2130969815, 2130969921};
    /**
     * `IDS_K7` has 38 values, indices 0 to 37. Indices 15 to 20 run 2130969314, then 2130969319 to
     * 2130969323, so the values are not consecutive there.
     */
    public static final int[] IDS_K7 = {16842931, 16842964, 16842973, 16843039, 2130968718, 2130969041, 2130969042, 2130969063,
            2130969073, 2130969088, 2130969241, 2130969305, 2130969308, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969330, 2130969332, 2130969334, 2130969335, 2130969546, 2130969804, 2130969815,
            2130969886, 2130969917, 2130969918, 2130969919, 2130969920, 2130970117};
    /**
     * `IDS_u8` through `IDS_B8` each hold one element, and index 0 is the only valid read.
     */
    public static final int[] IDS_u8 = {2130969507};
    public static final int[] IDS_w8 = {2130969554, 2130970172};
    public static final int[] IDS_z8 = {2130969299};
    public static final int[] IDS_B8 = {2130968707};
    /**
     * `IDS_D8` has 17 values. It shares 2130969434 and 2130969435 with `IDS_a`.
     */
    public static final int[] IDS_D8 = {16842804, 16843039, 16843087, 16843088, 2130968675, 2130969025, 2130969028, 2130969073,
            2130969216, 2130969250, 2130969434, 2130969435, 2130969620, 2130969913, 2130969915, 2130970037,
            2130970090};
    /**
     * `IDS_V8` has 29 values, indices 0 to 28. Seven values below 2130000000 fill indices 0 to 6.
     */
    public static final int[] IDS_V8 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636,
            2130968653, 2130968661, 2130968675, 2130968842, 2130968932, 2130969027, 2130969224, 2130969241,
            2130969250, 2130969276, 2130969354, 2130969738, 2130969739, 2130969790, 2130969791, 2130969792,
            2130969922, 2130969932, 2130970168, 2130970182};
    /**
     * `IDS_i9` has ten values spanning 2130968982 to 2130968992 with 2130968987 left out, so from
     * index 5 onward `IDS_i9[k]` equals `2130968983 + k`. The left-out 2130968987 is in `IDS_s4`.
     */
    public static final int[] IDS_i9 = {2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130968990,
            2130968991, 2130968992};
    /**
     * `IDS_t9` has eleven values. The first seven are the consecutive range 2130968970 to
     * 2130968976.
     */
    public static final int[] IDS_t9 = {2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130969804,
            2130969815, 2130969913, 2130969915};
    /**
     * `IDS_D9` has eight values; its first five match the start of `IDS_D0`.
     */
    public static final int[] IDS_D9 = {16843039, 16843040, 16843840, 2130968675, 2130968701, 2130968981, 2130969804, 2130969815};
    /**
     * `IDS_J9` has 41 values, indices 0 to 40. A scalar such as `ID_Rc` = 74 is therefore out of
     * range here.
     */
    public static final int[] IDS_J9 = {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968790, 2130969238, 2130969239,
            2130969340, 2130969343, 2130969555, 2130970063, 2130970064, 2130970065, 2130970070, 2130970071,
            2130970072, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970084, 2130970085,
            2130970086, 2130970087, 2130970123, 2130970124, 2130970125, 2130970127, 2130970131, 2130970132,
            2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970140, 2130970142};
    /**
     * `IDS_ya` is one unbroken range of three values, 2130969855 to 2130969857.
     */
    public static final int[] IDS_ya = {2130969855, 2130969856, 2130969857};
    /**
     * `IDS_za` has ten values and ends with the 2130969804 and 2130969815 pair, at indices 8 and
     * 9.
     */
    public static final int[] IDS_za = {16843039, 2130968613, 2130968641, 2130968670, 2130968675, 2130968676, 2130969073, 2130969533,
            2130969804, 2130969815};
    /**
     * `IDS_Ka` and `IDS_Ma` each hold one element.
     */
    public static final int[] IDS_Ka = {2130970195};
    public static final int[] IDS_Ma = {2130970169};
    /**
     * `IDS_Oa` has three values, all below 2130000000.
     */
    public static final int[] IDS_Oa = {16842754, 16842994, 16843087};
    /**
     * `IDS_Sa` has 27 values from 2130969938 to 2130969966, with 2130969960 and 2130969963 left
     * out. `IDS_Sa[22]` is 2130969961, not 2130969938 + 22.
     */
    public static final int[] IDS_Sa = {2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945,
            2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953,
            2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959, 2130969961, 2130969962,
            2130969964, 2130969965, 2130969966};
    /**
     * `IDS_ub` holds a single element.
     */
    public static final int[] IDS_ub = {2130970045};
    /**
     * `IDS_wb` has 75 values, indices 0 to 74. That is the only array here long enough for every
     * scalar constant in the class, up to `ID_Rc` = 74, to be a valid index.
     */
    public static final int[] IDS_wb = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732,
            2130968733, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969003,
            2130969004, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969105,
            2130969106, 2130969115, 2130969244, 2130969245, 2130969246, 2130969247, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660,
            2130969676, 2130969677, 2130969678, 2130969720, 2130969721, 2130969722, 2130969804, 2130969815,
            2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969929,
            2130969930, 2130969931};
    /**
     * `IDS_Sc` has three values and starts with 16842804, as do `IDS_e1`, `IDS_w6`, `IDS_D8`,
     * `IDS_V8` and `IDS_Wc`.
     */
    public static final int[] IDS_Sc = {16842804, 2130969092, 2130969093};
    /**
     * `IDS_Wc` has nine values. Seven are below 2130000000 and fill indices 0 to 6, so 2130968675
     * sits at index 7.
     */
    public static final int[] IDS_Wc = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968675, 2130969838};
}
