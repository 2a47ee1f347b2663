package com.dravovel.mobileirdc;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Layout ids run from 1 to 243 and are spread across the constants below. Each value must stay
 * unique: two constants with the same value would point two layouts at the same id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int layoutId9 = 9;
    private static final int layoutId1 = 1;
    private static final int LAYOUT_BINDING_COUNT = 4;
    private static final int bindingVersion = 2;

    /**
     * The capacity of 243 equals the highest layout id below (layoutId243). The array can hold
     * that many entries before it has to grow. If ids are added past 243, raise this number with
     * them.
     */
    private static final SparseIntArray internalIdByLayout = new SparseIntArray(243);
    private static final int MAPPER_VERSION = 3;

    private static final int layoutId6 = 6;
    /**
     * Despite its different name, this holds 5, which is part of the same 1..243 numbering as the
     * layoutIdN constants. Changing its value would collide with or skip a neighbouring id.
     */
    private static final int groupFive = 5;
    private static final int layoutId7 = 7;
    private static final int layoutId8 = 8;
    private static final int layoutId10 = 10;
    private static final int layoutId11 = 11;
    private static final int layoutId12 = 12;
    private static final int layoutId14 = 14;
    private static final int layoutId13 = 13;
    private static final int layoutId15 = 15;
    private static final int layoutId16 = 16;
    private static final int layoutId18 = 18;
    private static final int layoutId17 = 17;
    private static final int layoutId19 = 19;
    private static final int layoutId24 = 24;
    private static final int layoutId21 = 21;
    private static final int layoutId20 = 20;
    private static final int layoutId22 = 22;
    private static final int layoutId23 = 23;
    private static final int layoutId26 = 26;
    private static final int layoutId25 = 25;
    private static final int layoutId27 = 27;
    private static final int layoutId29 = 29;
    private static final int layoutId28 = 28;
    private static final int layoutId30 = 30;
    private static final int layoutId31 = 31;
    private static final int layoutId42 = 42;
    private static final int layoutId35 = 35;
    private static final int layoutId32 = 32;
    private static final int layoutId33 = 33;
    private static final int layoutId34 = 34;
    private static final int layoutId36 = 36;
    private static final int layoutId37 = 37;
    private static final int layoutId39 = 39;
    private static final int layoutId38 = 38;
    private static final int layoutId40 = 40;
    private static final int layoutId41 = 41;
    private static final int layoutId46 = 46;
    private static final int layoutId44 = 44;
    private static final int layoutId43 = 43;
    private static final int layoutId45 = 45;
    private static final int layoutId47 = 47;
    private static final int layoutId49 = 49;
    private static final int layoutId50 = 50;
    private static final int layoutId51 = 51;
    private static final int layoutId52 = 52;
    private static final int layoutId53 = 53;
    private static final int layoutId54 = 54;
    private static final int layoutId55 = 55;
    private static final int layoutId56 = 56;
    private static final int layoutId57 = 57;
    private static final int layoutId58 = 58;
    private static final int layoutId60 = 60;
    private static final int layoutId59 = 59;
    private static final int layoutId61 = 61;
    private static final int layoutId62 = 62;
    /**
     * Constants are listed out of numeric order, and that order has no effect. Each one is a
     * compile-time value, so only the number counts, never the line it sits on. When adding an id,
     * check the value against the whole list, not just nearby lines.
     */
    private static final int layoutId176 = 176;
    private static final int layoutId118 = 118;
    private static final int layoutId94 = 94;
    private static final int layoutId85 = 85;
    private static final int layoutId82 = 82;
    private static final int layoutId83 = 83;
    private static final int layoutId84 = 84;
    private static final int layoutId87 = 87;
    private static final int layoutId86 = 86;
    private static final int layoutId88 = 88;
    private static final int layoutId89 = 89;
    private static final int layoutId90 = 90;
    private static final int layoutId92 = 92;
    private static final int layoutId93 = 93;
    private static final int layoutId101 = 101;
    private static final int layoutId98 = 98;
    private static final int layoutId95 = 95;
    private static final int layoutId99 = 99;
    private static final int layoutId103 = 103;
    private static final int layoutId102 = 102;
    private static final int layoutId104 = 104;
    private static final int layoutId105 = 105;
    private static final int layoutId107 = 107;
    private static final int layoutId106 = 106;
    private static final int layoutId108 = 108;
    private static final int layoutId91 = 91;
    private static final int layoutId112 = 112;
    private static final int layoutId109 = 109;
    private static final int layoutId110 = 110;
    private static final int layoutId111 = 111;
    private static final int layoutId97 = 97;
    private static final int layoutId113 = 113;
    private static final int layoutId114 = 114;
    private static final int layoutId115 = 115;
    private static final int layoutId96 = 96;
    private static final int layoutId116 = 116;
    private static final int layoutId117 = 117;
    private static final int layoutId134 = 134;
    private static final int layoutId127 = 127;
    private static final int layoutId125 = 125;
    private static final int layoutId119 = 119;
    private static final int layoutId126 = 126;
    private static final int layoutId123 = 123;
    private static final int layoutId130 = 130;
    private static final int layoutId128 = 128;
    private static final int layoutId121 = 121;
    private static final int layoutId131 = 131;
    private static final int layoutId132 = 132;
    private static final int layoutId133 = 133;
    private static final int layoutId100 = 100;
    private static final int layoutId135 = 135;
    private static final int layoutId129 = 129;
    private static final int layoutId137 = 137;
    private static final int layoutId138 = 138;
    private static final int layoutId81 = 81;
    private static final int layoutId139 = 139;
    private static final int layoutId140 = 140;
    private static final int layoutId144 = 144;
    private static final int layoutId124 = 124;
    private static final int layoutId141 = 141;
    private static final int layoutId142 = 142;
    private static final int layoutId143 = 143;
    private static final int layoutId120 = 120;
    private static final int layoutId145 = 145;
    private static final int layoutId146 = 146;
    private static final int layoutId122 = 122;
    private static final int layoutId147 = 147;
    private static final int layoutId148 = 148;
    private static final int layoutId149 = 149;
    private static final int layoutId151 = 151;
    private static final int layoutId150 = 150;
    private static final int layoutId152 = 152;
    private static final int layoutId153 = 153;
    private static final int layoutId156 = 156;
    private static final int layoutId155 = 155;
    private static final int layoutId157 = 157;
    private static final int layoutId158 = 158;
    private static final int layoutId160 = 160;
    private static final int layoutId159 = 159;
    private static final int layoutId161 = 161;
    private static final int layoutId162 = 162;
    private static final int layoutId48 = 48;
    private static final int layoutId163 = 163;
    private static final int layoutId168 = 168;
    private static final int layoutId165 = 165;
    private static final int layoutId164 = 164;
    private static final int layoutId166 = 166;
    private static final int layoutId167 = 167;
    private static final int layoutId170 = 170;
    private static final int layoutId169 = 169;
    private static final int layoutId171 = 171;
    private static final int layoutId173 = 173;
    private static final int layoutId172 = 172;
    private static final int layoutId174 = 174;
    private static final int layoutId175 = 175;
    private static final int layoutId218 = 218;
    private static final int layoutId191 = 191;
    private static final int layoutId182 = 182;
    private static final int layoutId180 = 180;
    private static final int layoutId177 = 177;
    private static final int layoutId181 = 181;
    private static final int layoutId183 = 183;
    private static final int layoutId185 = 185;
    private static final int layoutId186 = 186;
    private static final int layoutId188 = 188;
    private static final int layoutId187 = 187;
    private static final int layoutId189 = 189;
    private static final int layoutId65 = 65;
    private static final int layoutId193 = 193;
    private static final int layoutId192 = 192;
    private static final int layoutId194 = 194;
    private static final int layoutId195 = 195;
    private static final int layoutId198 = 198;
    private static final int layoutId196 = 196;
    private static final int layoutId199 = 199;
    private static final int layoutId200 = 200;
    private static final int layoutId203 = 203;
    private static final int layoutId201 = 201;
    private static final int layoutId204 = 204;
    private static final int layoutId205 = 205;
    private static final int layoutId211 = 211;
    private static final int layoutId208 = 208;
    private static final int layoutId206 = 206;
    private static final int layoutId209 = 209;
    private static final int layoutId210 = 210;
    private static final int layoutId212 = 212;
    private static final int layoutId213 = 213;
    private static final int layoutId214 = 214;
    private static final int layoutId216 = 216;
    private static final int layoutId215 = 215;
    private static final int layoutId217 = 217;
    private static final int layoutId231 = 231;
    private static final int layoutId222 = 222;
    private static final int layoutId219 = 219;
    private static final int layoutId220 = 220;
    private static final int layoutId221 = 221;
    private static final int layoutId224 = 224;
    private static final int layoutId223 = 223;
    private static final int layoutId225 = 225;
    private static final int layoutId227 = 227;
    private static final int layoutId226 = 226;
    private static final int layoutId228 = 228;
    private static final int layoutId229 = 229;
    private static final int layoutId236 = 236;
    private static final int layoutId233 = 233;
    private static final int layoutId232 = 232;
    private static final int layoutId234 = 234;
    private static final int layoutId238 = 238;
    private static final int layoutId237 = 237;
    private static final int layoutId239 = 239;
    private static final int layoutId242 = 242;
    private static final int layoutId241 = 241;
    /**
     * This is the highest id, and it matches the initial capacity of internalIdByLayout. A layout
     * id above 243 still fits, because SparseIntArray grows, but it no longer matches the presized
     * capacity.
     */
    private static final int layoutId243 = 243;

    /**
     * Declarations from here down fill in values missing from the run above, for example 63
     * through 80. Together with the earlier lines, they give every value from 1 to 243 exactly
     * once, counting groupFive.
     */
    private static final int layoutId66 = 66;

    private static final int layoutId67 = 67;
    private static final int layoutId68 = 68;
    private static final int layoutId72 = 72;
    private static final int layoutId71 = 71;
    private static final int layoutId207 = 207;
    private static final int layoutId179 = 179;
    private static final int layoutId69 = 69;
    private static final int layoutId80 = 80;
    private static final int layoutId178 = 178;

    private static final int layoutId78 = 78;

    private static final int layoutId76 = 76;
    private static final int layoutId77 = 77;
    private static final int layoutId136 = 136;
    private static final int layoutId63 = 63;

    private static final int layoutId235 = 235;

    private static final int layoutId73 = 73;
    private static final int layoutId74 = 74;
    private static final int layoutId75 = 75;
    private static final int layoutId184 = 184;
    private static final int layoutId240 = 240;

    private static final int layoutId70 = 70;

    private static final int layoutId190 = 190;
    private static final int layoutId230 = 230;
    private static final int layoutId197 = 197;

    private static final int layoutId79 = 79;

    private static final int layoutId202 = 202;

    private static final int layoutId64 = 64;
    private static final int layoutId154 = 154;


}
