package com.belrevio.netconnectclient;

/**
 * Plain int constants. Every CODE_N holds the value N, and each number from 0 through 62 appears
 * exactly once.
 */
public class StatusCodes {

    /**
     * Declaration order is not numeric order and means nothing, so compare by value, never by
     * position. A new constant must keep its name and value matching and unique, or two names
     * would clash as switch labels.
     */
    public static final int CODE_8 = 8;
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;
    public static final int CODE_4 = 4;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_13 = 13;
    public static final int CODE_12 = 12;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_17 = 17;
    public static final int CODE_16 = 16;
    public static final int CODE_18 = 18;
    public static final int CODE_23 = 23;
    public static final int CODE_20 = 20;
    public static final int CODE_19 = 19;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;

    public static final int CODE_25 = 25;
    public static final int CODE_24 = 24;

    public static final int CODE_26 = 26;
    public static final int CODE_28 = 28;
    public static final int CODE_27 = 27;
    public static final int CODE_29 = 29;
    public static final int CODE_30 = 30;
    public static final int CODE_41 = 41;
    public static final int CODE_34 = 34;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_38 = 38;
    public static final int CODE_37 = 37;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;

    public static final int CODE_45 = 45;
    public static final int CODE_43 = 43;
    public static final int CODE_42 = 42;
    public static final int CODE_44 = 44;
    public static final int CODE_46 = 46;

    public static final int CODE_48 = 48;

    public static final int CODE_49 = 49;
    public static final int CODE_50 = 50;
    public static final int CODE_51 = 51;
    public static final int CODE_52 = 52;
    public static final int CODE_53 = 53;
    public static final int CODE_54 = 54;
    public static final int CODE_55 = 55;
    public static final int CODE_56 = 56;

    public static final int CODE_57 = 57;

    public static final int CODE_59 = 59;
    public static final int CODE_58 = 58;
    public static final int CODE_60 = 60;
    public static final int CODE_61 = 61;

    /**
     * 47 sits here out of sequence but still holds its own number.
     */
    public static final int CODE_47 = 47;
    public static final int CODE_62 = 62;

}
