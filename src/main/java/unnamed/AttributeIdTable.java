/*
 * Holds two kinds of constants: int arrays of large identifier values, each built once in the
 * static initializer below, and int index constants whose values run from 0 to 28. No method here
 * reads or combines them; the class only publishes them. Nothing in the class ties an index
 * constant to a particular array, and several constants share one value, so an index means
 * something only together with the array it is used on. The arrays are shared instances reached
 * through public fields. The index constants are compile-time constants, copied into each class
 * that uses them.
 */
package unnamed;

/**
 * AttributeSet attribute identification system.
 */
public final class AttributeIdTable {
	/**
	 * Each array field is final only as a reference. The static block assigns it exactly once, and
	 * the compiler rejects the class if a field is left unassigned or assigned twice. The elements
	 * stay writable and every reader gets the same instance, so a value written into one element
	 * is seen by all users of the field. Reading any of these fields first triggers class
	 * initialization, which runs the whole static block before the value is returned.
	 */
	public static final int[] attrIdsA;
	public static final int[] attrIdsD;
	public static final int[] attrIdsL;
	public static final int[] attrIdsN;
	public static final int[] attrIdsO;
	public static final int[] attrIdsP;
	public static final int[] attrIdsQ;
	public static final int[] attrIdsR;
	public static final int[] attrIdsS;
	public static final int[] attrIdsT;
	public static final int[] attrIdsU;
	public static final int[] attrIdsV;
	public static final int[] attrIdsW;
	public static final int[] attrIdsX;
	public static final int[] attrIdsY;
	public static final int[] attrIdsZ;
	public static final int[] attrIdsUpperA;
	public static final int[] attrIdsUpperB;
	public static final int[] attrIdsUpperC;
	public static final int[] attrIdsUpperD;
	public static final int[] attrIdsUpperE;
	public static final int[] attrIdsUpperF;
	public static final int[] attrIdsUpperG;
	public static final int[] attrIdsUpperH;
	public static final int[] attrIdsUpperI;
	public static final int[] attrIdsUpperJ;
	public static final int[] attrIdsUpperO;
	public static final int[] attrIdsUpperP;
	public static final int[] attrIdsUpperQ;
	public static final int[] attrIdsUpperR;
	public static final int[] attrIdsUpperS;
	public static final int[] attrIdsUpperT;
	public static final int[] attrIdsUpperU;
	public static final int[] attrIdsUpperV;
	public static final int[] attrIdsUpperW;
	public static final int[] attrIdsUpperX;
	public static final int[] attrIdsUpperY;
	public static final int[] attrIdsUpperZ;

	/**
	 * This group includes three arrays, attrIdsW0, attrIdsX0 and attrIdsY0, that are built with no
	 * elements. Their length is 0, and any index read on them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIdsA0;
	public static final int[] attrIdsF0;
	public static final int[] attrIdsG0;
	public static final int[] attrIdsH0;
	public static final int[] attrIdsI0;
	public static final int[] attrIdsJ0;
	public static final int[] attrIdsK0;
	public static final int[] attrIdsT0;
	public static final int[] attrIdsU0;
	public static final int[] attrIdsV0;
	public static final int[] attrIdsW0;
	public static final int[] attrIdsX0;
	public static final int[] attrIdsY0;
	public static final int[] attrIdsZ0;
	public static final int[] attrIdsUpperA0;
	public static final int[] attrIdsUpperB0;
	public static final int[] attrIdsUpperC0;
	public static final int[] attrIdsUpperD0;
	public static final int[] attrIdsUpperE0;
	public static final int[] attrIdsUpperF0;
	public static final int[] attrIdsUpperG0;
	public static final int[] attrIdsUpperH0;
	public static final int[] attrIdsUpperM0;
	public static final int[] attrIdsUpperO0;
	public static final int[] attrIdsUpperS0;
	public static final int[] attrIdsUpperW0;
	public static final int[] attrIdsUpperX0;
	public static final int[] attrIdsUpperY0;
	public static final int[] attrIdsUpperZ0;

	/**
	 * Arrays in this group range from two entries (attrIdsC1, attrIdsF1) to 30 (attrIdsUpperX1).
	 * An index must be below the length of the array it is applied to, so attrSlotZ1, which is 17,
	 * stays in range only on arrays of 18 or more entries, such as attrIdsD1 or attrIdsUpperX1.
	 */
	public static final int[] attrIdsA1;
	public static final int[] attrIdsB1;
	public static final int[] attrIdsC1;
	public static final int[] attrIdsD1;
	public static final int[] attrIdsE1;
	public static final int[] attrIdsF1;
	public static final int[] attrIdsG1;
	public static final int[] attrIdsH1;
	public static final int[] attrIdsUpperC1;
	public static final int[] attrIdsUpperD1;
	public static final int[] attrIdsUpperE1;
	public static final int[] attrIdsUpperF1;
	public static final int[] attrIdsUpperG1;
	public static final int[] attrIdsUpperH1;
	public static final int[] attrIdsUpperI1;
	public static final int[] attrIdsUpperJ1;
	public static final int[] attrIdsUpperK1;
	public static final int[] attrIdsUpperL1;
	public static final int[] attrIdsUpperM1;
	public static final int[] attrIdsUpperN1;
	public static final int[] attrIdsUpperO1;
	public static final int[] attrIdsUpperP1;
	public static final int[] attrIdsUpperQ1;
	public static final int[] attrIdsUpperR1;
	public static final int[] attrIdsUpperS1;
	public static final int[] attrIdsUpperT1;
	public static final int[] attrIdsUpperU1;
	public static final int[] attrIdsUpperV1;
	public static final int[] attrIdsUpperW1;
	public static final int[] attrIdsUpperX1;
	public static final int[] attrIdsUpperY1;
	public static final int[] attrIdsUpperZ1;

	/**
	 * attrIdsUpperC2 holds a single value and attrIdsUpperD2 holds 29, so the same index can be in
	 * range for one and out of range for the other; index 1 already fails on attrIdsUpperC2.
	 */
	public static final int[] attrIdsA2;
	public static final int[] attrIdsJ2;
	public static final int[] attrIdsK2;
	public static final int[] attrIdsL2;
	public static final int[] attrIdsM2;
	public static final int[] attrIdsN2;
	public static final int[] attrIdsO2;
	public static final int[] attrIdsP2;
	public static final int[] attrIdsUpperC2;
	public static final int[] attrIdsUpperD2;

	/**
	 * These four values are 10, 20, 11 and 21, and each equals a constant below: attrSlotO2 is
	 * also 10, attrSlotY2 also 20, attrSlotP2 also 11 and attrSlotZ2 also 21. As static final ints
	 * with constant initializers, they are inlined into every class that reads them at compile
	 * time. Changing one here therefore has no effect on such a class until it is recompiled.
	 */
	public static final int attrSlotA2 = 10;
	public static final int attrSlotA1 = 20;
	public static final int attrSlotB2 = 11;
	public static final int attrSlotB1 = 21;

	/**
	 * attrSlotE2 through attrSlotG3 count up one by one from 0 to 28, 29 values in all, which
	 * matches the length of attrIdsN and of attrIdsUpperD2. Index 28 on attrIdsN reads its last
	 * element, 2130969511, and on any shorter array throws ArrayIndexOutOfBoundsException.
	 * Inserting a value into an array shifts the element every later index reads, unless these
	 * constants are shifted with it.
	 */
	public static final int attrSlotE2 = 0;
	public static final int attrSlotF2 = 1;
	public static final int attrSlotG2 = 2;
	public static final int attrSlotH2 = 3;
	public static final int attrSlotI2 = 4;
	public static final int attrSlotJ2 = 5;
	public static final int attrSlotK2 = 6;
	public static final int attrSlotL2 = 7;
	public static final int attrSlotM2 = 8;
	public static final int attrSlotN2 = 9;
	public static final int attrSlotO2 = 10;
	public static final int attrSlotP2 = 11;
	public static final int attrSlotQ2 = 12;
	public static final int attrSlotR2 = 13;
	public static final int attrSlotS2 = 14;
	public static final int attrSlotT2 = 15;
	public static final int attrSlotU2 = 16;
	public static final int attrSlotV2 = 17;
	public static final int attrSlotW2 = 18;
	public static final int attrSlotX2 = 19;
	public static final int attrSlotY2 = 20;
	public static final int attrSlotZ2 = 21;
	public static final int attrSlotA3 = 22;
	public static final int attrSlotB3 = 23;
	public static final int attrSlotC3 = 24;
	public static final int attrSlotD3 = 25;
	public static final int attrSlotE3 = 26;
	public static final int attrSlotF3 = 27;
	public static final int attrSlotG3 = 28;
	/**
	 * attrSlotI0 to attrSlotL0 run from 0 to 3, the same values as attrSlotK to attrSlotN on the
	 * following lines, so two names can denote the same position; a name by itself does not select
	 * an array.
	 */
	public static final int attrSlotI0 = 0;
	public static final int attrSlotJ0 = 1;
	public static final int attrSlotK0 = 2;
	public static final int attrSlotL0 = 3;
	public static final int attrSlotK = 0;
	public static final int attrSlotL = 1;
	public static final int attrSlotM = 2;
	public static final int attrSlotN = 3;
	/**
	 * From here on the values form no single sequence: several names share 0, 1, 2 or 3, and the
	 * order of declarations gives no numeric ordering to rely on.
	 */
	public static final int attrSlotN0 = 0;
	public static final int attrSlotP0 = 0;
	public static final int attrSlotQ0 = 1;
	public static final int attrSlotR0 = 2;
	public static final int attrSlotT0 = 0;
	public static final int attrSlotU0 = 1;
	public static final int attrSlotV0 = 2;
	/**
	 * attrSlotB, attrSlotB0 and attrSlotE are all 0, and the next three lines are all 1. Equal
	 * values make these names interchangeable as numbers, so searching for one name will not find
	 * code that used another name with the same value.
	 */
	public static final int attrSlotB = 0;
	public static final int attrSlotB0 = 0;
	public static final int attrSlotE = 0;
	public static final int attrSlotC = 1;
	public static final int attrSlotC0 = 1;
	public static final int attrSlotF = 1;
	public static final int attrSlotD0 = 2;
	public static final int attrSlotG = 2;
	public static final int attrSlotE0 = 3;
	public static final int attrSlotH = 3;
	public static final int attrSlotI = 4;
	/**
	 * attrSlotF2Low is 4 while attrSlotF2 is 1, and likewise G2Low is 5 against 2, H2Low 6 against
	 * 3, and I2Low 7 against 4. In each of these four pairs the suffixed constant is three higher,
	 * so the two cannot be swapped.
	 */
	public static final int attrSlotF2Low = 4;
	public static final int attrSlotJ = 5;
	public static final int attrSlotG2Low = 5;
	public static final int attrSlotH2Low = 6;
	public static final int attrSlotI2Low = 7;
	public static final int attrSlotK1 = 2;
	public static final int attrSlotL1 = 3;
	public static final int attrSlotM0 = 1;
	public static final int attrSlotN1 = 5;
	public static final int attrSlotO1 = 6;
	public static final int attrSlotP1 = 7;
	public static final int attrSlotQ1 = 8;
	public static final int attrSlotS0 = 7;
	public static final int attrSlotR1 = 9;
	public static final int attrSlotS1 = 10;
	public static final int attrSlotW1 = 14;
	public static final int attrSlotV1 = 13;
	/**
	 * attrSlotL0Low is 0 while attrSlotL0 is 3, and attrSlotR0Low is 6 while attrSlotR0 is 2;
	 * unlike the F2 to I2 pairs above, these pairs do not differ by a fixed amount.
	 */
	public static final int attrSlotL0Low = 0;
	public static final int attrSlotR0Low = 6;
	public static final int attrSlotR2Low = 1;
	public static final int attrSlotP0Low = 4;
	public static final int attrSlotQ0Low = 5;
	public static final int attrSlotT1 = 11;
	public static final int attrSlotB2Low = 0;
	public static final int attrSlotC2 = 1;
	public static final int attrSlotE2Low = 3;
	public static final int attrSlotY1 = 16;
	public static final int attrSlotKLow = 7;
	public static final int attrSlotZ1 = 17;
	public static final int attrSlotM1 = 4;
	/**
	 * attrSlotZ2Low is 9 while attrSlotZ2 is 21, so only the second needs an array of at least 22
	 * entries.
	 */
	public static final int attrSlotZ2Low = 9;
	public static final int attrSlotQ2Low = 0;
	public static final int attrSlotD2 = 2;
	public static final int attrSlotMLow = 0;
	public static final int attrSlotS2Low = 2;
	public static final int attrSlotJ1 = 1;
	public static final int attrSlotN0Low = 2;
	public static final int attrSlotW2Low = 6;
	public static final int attrSlotO0 = 3;
	public static final int attrSlotY2Low = 8;
	public static final int attrSlotI1 = 0;
	public static final int attrSlotT2Low = 3;
	public static final int attrSlotV2Low = 5;
	public static final int attrSlotX2Low = 7;
	public static final int attrSlotU2Low = 4;
	/**
	 * attrSlotX1 (15) and attrSlotU1 (12) close the list out of numeric order; declaration order
	 * has no effect on any value.
	 */
	public static final int attrSlotX1 = 15;
	public static final int attrSlotU1 = 12;

	static {
		// Two entries in ascending order, so index 0 reads 2130969242 and index 1 reads
		// 2130969243; index 2 or higher throws ArrayIndexOutOfBoundsException.
		attrIdsA = new int[] {
				2130969242,
				2130969243
		};

		// Eight entries in ascending order with gaps. The two values of attrIdsA are absent, and
		// so is 2130969252, which attrIdsL holds alone.
		attrIdsD = new int[] {
				2130969241,
				2130969244,
				2130969245,
				2130969248,
				2130969253,
				2130969254,
				2130969255,
				2130969256
		};

		attrIdsL = new int[] {
				2130969252
		};

		// 29 entries in ascending order, the same count as the 0 to 28 run of attrSlotE2 through
		// attrSlotG3. attrIdsR below repeats five of these values and adds 2130968847, so a shared
		// value sits at different indexes: 2130969029 is index 13 here but index 3 in attrIdsR.
		attrIdsN = new int[] {
				2130968707,
				2130968709,
				2130968710,
				2130968872,
				2130968873,
				2130968874,
				2130968875,
				2130968876,
				2130968877,
				2130968927,
				2130968940,
				2130968941,
				2130968967,
				2130969029,
				2130969030,
				2130969052,
				2130969053,
				2130969054,
				2130969068,
				2130969109,
				2130969197,
				2130969263,
				2130969296,
				2130969301,
				2130969302,
				2130969443,
				2130969446,
				2130969502,
				2130969511
		};

		// A single value, which also opens attrIdsUpperE0; only index 0 is valid.
		attrIdsO = new int[] {
				16842931
		};

		// A single value; it is also the first entry of attrIdsUpperF and appears in
		// attrIdsUpperP, attrIdsUpperQ, attrIdsUpperT and attrIdsUpperU.
		attrIdsP = new int[] {
				16843071
		};

		// Built empty, so its length is 0: a loop over it runs no iterations, and any index read
		// throws ArrayIndexOutOfBoundsException.
		attrIdsQ = new int[] {};

		attrIdsR = new int[] {
				2130968707,
				2130968709,
				2130968847,
				2130969029,
				2130969446,
				2130969511
		};

		attrIdsS = new int[] {
				2130968972,
				2130969069
		};

		// The one smaller value, 16842994, comes first, ahead of seven larger ones, which keeps
		// the array ascending; attrIdsN2 holds the same value at index 1.
		attrIdsT = new int[] {
				16842994,
				2130968735,
				2130968739,
				2130969185,
				2130969186,
				2130969260,
				2130969391,
				2130969392
		};

		// The same six values in the same order as attrIdsUpperQ1, but the two fields are separate
		// instances. Writing an element through one leaves the other unchanged, and a reference
		// comparison between them is false even though Arrays.equals returns true.
		attrIdsU = new int[] {
				16843036,
				16843156,
				16843157,
				16843158,
				16843532,
				16843533
		};

		// Its second value, 16843161, is also the first entry of attrIdsW and the only entry of
		// attrIdsUpperR1.
		attrIdsV = new int[] {
				16842960,
				16843161
		};

		attrIdsW = new int[] {
				16843161,
				16843849,
				16843850,
				16843851
		};

		// Built empty like attrIdsQ, so its length is 0 and no index is valid.
		attrIdsX = new int[] {};

		attrIdsY = new int[] {
				16843033,
				2130969405,
				2130969500,
				2130969501
		};

		// Four entries; the first value, 16843074, also appears in attrIdsUpperU1.
		attrIdsZ = new int[] {
				16843074,
				2130969496,
				2130969497,
				2130969498
		};

		// Seven entries, all from the smaller of the two value ranges used in this class; 16842804
		// also opens attrIdsUpperB.
		attrIdsUpperA = new int[] {
				16842804,
				16843117,
				16843118,
				16843119,
				16843120,
				16843666,
				16843667
		};

		// 22 entries: one small value followed by 21 larger ones in ascending order. The run from
		// 2130968950 to 2130968958 skips 2130968954, which attrIdsUpperX holds instead.
		attrIdsUpperB = new int[] {
				16842804,
				2130968701,
				2130968702,
				2130968703,
				2130968704,
				2130968705,
				2130968950,
				2130968951,
				2130968952,
				2130968953,
				2130968955,
				2130968956,
				2130968957,
				2130968958,
				2130968968,
				2130968980,
				2130969002,
				2130969011,
				2130969112,
				2130969179,
				2130969457,
				2130969474
		};

		// 127 entries, the longest list in the class, ascending and opening with two smaller
		// values. Its runs skip some numbers, such as 2130968613, which attrIdsUpperX0 holds.
		attrIdsUpperC = new int[] {
				16842839,
				16842926,
				2130968600,
				2130968601,
				2130968602,
				2130968603,
				2130968604,
				2130968605,
				2130968606,
				2130968607,
				2130968608,
				2130968609,
				2130968610,
				2130968611,
				2130968612,
				2130968614,
				2130968615,
				2130968616,
				2130968617,
				2130968618,
				2130968619,
				2130968620,
				2130968621,
				2130968622,
				2130968623,
				2130968624,
				2130968625,
				2130968626,
				2130968627,
				2130968628,
				2130968629,
				2130968630,
				2130968631,
				2130968632,
				2130968637,
				2130968680,
				2130968681,
				2130968682,
				2130968683,
				2130968700,
				2130968722,
				2130968728,
				2130968729,
				2130968730,
				2130968731,
				2130968732,
				2130968741,
				2130968742,
				2130968831,
				2130968833,
				2130968851,
				2130968852,
				2130968853,
				2130968854,
				2130968855,
				2130968856,
				2130968857,
				2130968858,
				2130968859,
				2130968861,
				2130968884,
				2130968937,
				2130968938,
				2130968939,
				2130968942,
				2130968944,
				2130968961,
				2130968962,
				2130968964,
				2130968965,
				2130968966,
				2130969052,
				2130969062,
				2130969181,
				2130969182,
				2130969183,
				2130969184,
				2130969187,
				2130969188,
				2130969189,
				2130969190,
				2130969191,
				2130969192,
				2130969193,
				2130969194,
				2130969195,
				2130969282,
				2130969283,
				2130969284,
				2130969295,
				2130969297,
				2130969326,
				2130969327,
				2130969328,
				2130969329,
				2130969373,
				2130969375,
				2130969376,
				2130969377,
				2130969396,
				2130969397,
				2130969451,
				2130969458,
				2130969459,
				2130969460,
				2130969461,
				2130969462,
				2130969463,
				2130969464,
				2130969465,
				2130969471,
				2130969472,
				2130969512,
				2130969513,
				2130969514,
				2130969515,
				2130969533,
				2130969567,
				2130969568,
				2130969569,
				2130969570,
				2130969571,
				2130969572,
				2130969573,
				2130969574,
				2130969575,
				2130969576
		};

		// A single entry; only index 0 is in range.
		attrIdsUpperD = new int[] {
				2130968684
		};

		attrIdsUpperE = new int[] {
				2130969324,
				2130969386
		};

		// 13 entries: two smaller values, then the unbroken runs 2130968809 to 2130968814 and
		// 2130968878 to 2130968882.
		attrIdsUpperF = new int[] {
				16843071,
				16843072,
				2130968809,
				2130968810,
				2130968811,
				2130968812,
				2130968813,
				2130968814,
				2130968878,
				2130968879,
				2130968880,
				2130968881,
				2130968882
		};

		// Ten consecutive values from 2130968816 to 2130968825, so the entry at index i is
		// 2130968816 + i; index 9 gives 2130968825.
		attrIdsUpperG = new int[] {
				2130968816,
				2130968817,
				2130968818,
				2130968819,
				2130968820,
				2130968821,
				2130968822,
				2130968823,
				2130968824,
				2130968825
		};

		attrIdsUpperH = new int[] {
				16843016,
				2130968828,
				2130968829,
				2130968830
		};

		// Five entries, three small then two large. 16843173 also opens attrIdsI0, and 16843551
		// appears in attrIdsUpperP.
		attrIdsUpperI = new int[] {
				16843173,
				16843551,
				16844359,
				2130968685,
				2130969111
		};

		// Four consecutive values from 2130969236 to 2130969239; the next value, 2130969240, is
		// the only entry of attrIdsUpperM0.
		attrIdsUpperJ = new int[] {
				2130969236,
				2130969237,
				2130969238,
				2130969239
		};

		attrIdsUpperO = new int[] {
				16843015,
				2130968733,
				2130968748,
				2130968749
		};

		// 124 ascending entries that overlap heavily with attrIdsUpperQ, attrIdsUpperT and
		// attrIdsUpperU without matching any of them. For example, this array holds 2130968868 and
		// attrIdsUpperT does not, while attrIdsUpperT holds 2130969230 and this one does not. An
		// index taken for one of these arrays can therefore read a different value in another.
		attrIdsUpperP = new int[] {
				16842948,
				16842960,
				16842972,
				16842996,
				16842997,
				16842999,
				16843000,
				16843001,
				16843002,
				16843039,
				16843040,
				16843071,
				16843072,
				16843551,
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843701,
				16843702,
				16843770,
				16843840,
				2130968688,
				2130968689,
				2130968714,
				2130968715,
				2130968716,
				2130968827,
				2130968867,
				2130968868,
				2130968949,
				2130968982,
				2130968983,
				2130968984,
				2130968985,
				2130968986,
				2130968987,
				2130968988,
				2130968989,
				2130968990,
				2130968991,
				2130968992,
				2130968993,
				2130968994,
				2130968996,
				2130968997,
				2130968998,
				2130968999,
				2130969000,
				2130969027,
				2130969117,
				2130969118,
				2130969119,
				2130969120,
				2130969121,
				2130969122,
				2130969123,
				2130969124,
				2130969125,
				2130969126,
				2130969127,
				2130969128,
				2130969129,
				2130969130,
				2130969131,
				2130969132,
				2130969133,
				2130969134,
				2130969135,
				2130969136,
				2130969137,
				2130969138,
				2130969139,
				2130969140,
				2130969141,
				2130969142,
				2130969143,
				2130969144,
				2130969145,
				2130969146,
				2130969147,
				2130969148,
				2130969149,
				2130969150,
				2130969151,
				2130969152,
				2130969153,
				2130969154,
				2130969155,
				2130969156,
				2130969157,
				2130969158,
				2130969159,
				2130969160,
				2130969161,
				2130969162,
				2130969166,
				2130969167,
				2130969168,
				2130969169,
				2130969170,
				2130969171,
				2130969172,
				2130969173,
				2130969174,
				2130969175,
				2130969177,
				2130969228,
				2130969229,
				2130969285,
				2130969292,
				2130969294,
				2130969319,
				2130969320,
				2130969321,
				2130969523,
				2130969525,
				2130969527,
				2130969538
		};

		// 115 entries. Unlike attrIdsUpperP, it holds 2130969176 between 2130969175 and
		// 2130969177, and it holds 2130968864, the only value of attrIdsUpperC2.
		attrIdsUpperQ = new int[] {
				16842948,
				16842965,
				16842966,
				16842967,
				16842968,
				16842969,
				16842972,
				16842996,
				16842997,
				16842998,
				16842999,
				16843000,
				16843001,
				16843002,
				16843039,
				16843040,
				16843071,
				16843072,
				16843699,
				16843700,
				16843701,
				16843702,
				16843840,
				16844091,
				16844092,
				2130968714,
				2130968715,
				2130968716,
				2130968827,
				2130968839,
				2130968840,
				2130968841,
				2130968842,
				2130968843,
				2130968864,
				2130968867,
				2130968868,
				2130968982,
				2130968983,
				2130968984,
				2130968985,
				2130968986,
				2130968987,
				2130968988,
				2130968989,
				2130968990,
				2130968991,
				2130968992,
				2130968993,
				2130968994,
				2130968996,
				2130968997,
				2130968998,
				2130968999,
				2130969000,
				2130969027,
				2130969114,
				2130969117,
				2130969118,
				2130969119,
				2130969120,
				2130969121,
				2130969122,
				2130969123,
				2130969124,
				2130969125,
				2130969126,
				2130969127,
				2130969128,
				2130969129,
				2130969130,
				2130969131,
				2130969132,
				2130969133,
				2130969134,
				2130969135,
				2130969136,
				2130969137,
				2130969138,
				2130969139,
				2130969140,
				2130969141,
				2130969142,
				2130969143,
				2130969144,
				2130969145,
				2130969146,
				2130969147,
				2130969148,
				2130969149,
				2130969150,
				2130969151,
				2130969152,
				2130969153,
				2130969154,
				2130969155,
				2130969156,
				2130969157,
				2130969158,
				2130969159,
				2130969160,
				2130969161,
				2130969162,
				2130969166,
				2130969167,
				2130969168,
				2130969169,
				2130969170,
				2130969171,
				2130969172,
				2130969173,
				2130969174,
				2130969175,
				2130969176,
				2130969177
		};

		// Four consecutive values from 2130969330 to 2130969333.
		attrIdsUpperR = new int[] {
				2130969330,
				2130969331,
				2130969332,
				2130969333
		};

		attrIdsUpperS = new int[] {
				2130968870,
				2130969293
		};

		// 108 entries. Compared with attrIdsUpperP, it leaves out runs such as 2130969120 to
		// 2130969122 and 2130969147 to 2130969150, which moves every later value to a lower index.
		attrIdsUpperT = new int[] {
				16842948,
				16842960,
				16842972,
				16842996,
				16842997,
				16842999,
				16843000,
				16843001,
				16843002,
				16843039,
				16843040,
				16843071,
				16843072,
				16843551,
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843701,
				16843702,
				16843770,
				16843840,
				2130968688,
				2130968689,
				2130968714,
				2130968715,
				2130968716,
				2130968827,
				2130968867,
				2130968949,
				2130968982,
				2130968983,
				2130968984,
				2130968985,
				2130968986,
				2130968987,
				2130968988,
				2130968989,
				2130968990,
				2130968991,
				2130968992,
				2130968993,
				2130968994,
				2130968996,
				2130968997,
				2130968998,
				2130968999,
				2130969000,
				2130969027,
				2130969117,
				2130969118,
				2130969119,
				2130969123,
				2130969127,
				2130969128,
				2130969129,
				2130969132,
				2130969133,
				2130969134,
				2130969135,
				2130969136,
				2130969137,
				2130969138,
				2130969139,
				2130969140,
				2130969141,
				2130969142,
				2130969143,
				2130969146,
				2130969151,
				2130969152,
				2130969155,
				2130969156,
				2130969157,
				2130969158,
				2130969159,
				2130969160,
				2130969161,
				2130969162,
				2130969166,
				2130969167,
				2130969168,
				2130969169,
				2130969170,
				2130969171,
				2130969172,
				2130969173,
				2130969174,
				2130969175,
				2130969177,
				2130969228,
				2130969229,
				2130969230,
				2130969285,
				2130969292,
				2130969294,
				2130969319,
				2130969320,
				2130969321,
				2130969523,
				2130969525,
				2130969527,
				2130969538
		};

		// 122 entries. It adds 16843189 and 16843190 to the small values, and its large values
		// skip 2130969135 and 2130969158, both of which attrIdsUpperP holds.
		attrIdsUpperU = new int[] {
				16842948,
				16842960,
				16842972,
				16842996,
				16842997,
				16842999,
				16843000,
				16843001,
				16843002,
				16843039,
				16843040,
				16843071,
				16843072,
				16843189,
				16843190,
				16843551,
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843701,
				16843702,
				16843770,
				16843840,
				2130968688,
				2130968689,
				2130968714,
				2130968715,
				2130968716,
				2130968827,
				2130968863,
				2130968867,
				2130968868,
				2130968936,
				2130968949,
				2130968982,
				2130968983,
				2130968984,
				2130968985,
				2130968986,
				2130968987,
				2130968988,
				2130968989,
				2130968990,
				2130968991,
				2130968992,
				2130968993,
				2130968994,
				2130968996,
				2130968997,
				2130968998,
				2130968999,
				2130969000,
				2130969027,
				2130969117,
				2130969118,
				2130969119,
				2130969120,
				2130969121,
				2130969122,
				2130969123,
				2130969124,
				2130969125,
				2130969126,
				2130969127,
				2130969128,
				2130969129,
				2130969130,
				2130969131,
				2130969132,
				2130969133,
				2130969134,
				2130969136,
				2130969137,
				2130969138,
				2130969139,
				2130969140,
				2130969141,
				2130969142,
				2130969143,
				2130969144,
				2130969145,
				2130969146,
				2130969147,
				2130969148,
				2130969149,
				2130969150,
				2130969151,
				2130969152,
				2130969153,
				2130969154,
				2130969155,
				2130969156,
				2130969157,
				2130969159,
				2130969160,
				2130969161,
				2130969162,
				2130969166,
				2130969167,
				2130969168,
				2130969169,
				2130969170,
				2130969171,
				2130969172,
				2130969173,
				2130969174,
				2130969175,
				2130969177,
				2130969228,
				2130969229,
				2130969285,
				2130969292,
				2130969294,
				2130969321,
				2130969525,
				2130969527
		};

		// 32 consecutive values from 2130968886 to 2130968917, so the entry at index i equals
		// 2130968886 + i; index 31 gives 2130968917.
		attrIdsUpperV = new int[] {
				2130968886,
				2130968887,
				2130968888,
				2130968889,
				2130968890,
				2130968891,
				2130968892,
				2130968893,
				2130968894,
				2130968895,
				2130968896,
				2130968897,
				2130968898,
				2130968899,
				2130968900,
				2130968901,
				2130968902,
				2130968903,
				2130968904,
				2130968905,
				2130968906,
				2130968907,
				2130968908,
				2130968909,
				2130968910,
				2130968911,
				2130968912,
				2130968913,
				2130968914,
				2130968915,
				2130968916,
				2130968917
		};

		// Eleven entries; the run from 2130968921 to 2130968930 skips 2130968927, which attrIdsN
		// holds.
		attrIdsUpperW = new int[] {
				2130968698,
				2130968921,
				2130968922,
				2130968923,
				2130968924,
				2130968925,
				2130968926,
				2130968928,
				2130968929,
				2130968930,
				2130969208
		};

		attrIdsUpperX = new int[] {
				2130968692,
				2130968693,
				2130968713,
				2130968850,
				2130968954,
				2130969022,
				2130969395,
				2130969490
		};

		// Seven consecutive values from 2130969003 to 2130969009.
		attrIdsUpperY = new int[] {
				2130969003,
				2130969004,
				2130969005,
				2130969006,
				2130969007,
				2130969008,
				2130969009
		};

		// Ten entries, five small then five large; 2130969011 is shared with attrIdsUpperB.
		attrIdsUpperZ = new int[] {
				16844082,
				16844083,
				16844095,
				16844143,
				16844144,
				2130969001,
				2130969010,
				2130969011,
				2130969012,
				2130969531
		};

		attrIdsA0 = new int[] {
				2130968696,
				2130969024,
				2130969025,
				2130969026
		};

		// Three entries. attrIdsG0 below is this list without its middle value, so index 1 reads
		// 16842960 here but 16842961 there, and index 2 exists only here.
		attrIdsF0 = new int[] {
				16842755,
				16842960,
				16842961
		};

		attrIdsG0 = new int[] {
				16842755,
				16842961
		};

		// Twelve ascending entries, all from the smaller value range.
		attrIdsH0 = new int[] {
				16843165,
				16843166,
				16843169,
				16843170,
				16843171,
				16843172,
				16843265,
				16843275,
				16844048,
				16844049,
				16844050,
				16844051
		};

		attrIdsI0 = new int[] {
				16843173,
				16844052
		};

		attrIdsJ0 = new int[] {
				2130968687,
				2130968718,
				2130968723,
				2130968883,
				2130968918,
				2130969063,
				2130969064,
				2130969065,
				2130969066,
				2130969276,
				2130969353,
				2130969354,
				2130969368,
				2130969560
		};

		attrIdsK0 = new int[] {
				2130968736,
				2130968737,
				2130968738,
				2130968743,
				2130968744,
				2130968745,
				2130968746,
				2130968747
		};

		// 38 consecutive values from 2130969071 to 2130969108; index i holds 2130969071 + i, so
		// index 37 is the last, 2130969108.
		attrIdsT0 = new int[] {
				2130969071,
				2130969072,
				2130969073,
				2130969074,
				2130969075,
				2130969076,
				2130969077,
				2130969078,
				2130969079,
				2130969080,
				2130969081,
				2130969082,
				2130969083,
				2130969084,
				2130969085,
				2130969086,
				2130969087,
				2130969088,
				2130969089,
				2130969090,
				2130969091,
				2130969092,
				2130969093,
				2130969094,
				2130969095,
				2130969096,
				2130969097,
				2130969098,
				2130969099,
				2130969100,
				2130969101,
				2130969102,
				2130969103,
				2130969104,
				2130969105,
				2130969106,
				2130969107,
				2130969108
		};

		// 19 entries that share most values with attrIdsV0 and attrIdsUpperA0 but also hold
		// 16843552, 16843553 and 2130969523, which neither of those two has.
		attrIdsU0 = new int[] {
				16843551,
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843770,
				16843840,
				2130968920,
				2130969015,
				2130969228,
				2130969230,
				2130969523,
				2130969525,
				2130969527
		};

		// 21 entries. The first 16 match attrIdsUpperA0 in order and only the last five differ:
		// here they are 2130969562 to 2130969566, there 2130969561 to 2130969565. Index 16
		// therefore reads 2130969562 here and 2130969561 there.
		attrIdsV0 = new int[] {
				16843551,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843770,
				16843840,
				2130968920,
				2130969015,
				2130969228,
				2130969230,
				2130969525,
				2130969527,
				2130969562,
				2130969563,
				2130969564,
				2130969565,
				2130969566
		};

		// attrIdsW0, attrIdsX0 and attrIdsY0 are each built with no elements and have length 0.
		attrIdsW0 = new int[] {};

		attrIdsX0 = new int[] {};

		attrIdsY0 = new int[] {};

		// Twelve ascending entries, all from the larger value range.
		attrIdsZ0 = new int[] {
				2130968920,
				2130968949,
				2130969015,
				2130969110,
				2130969230,
				2130969285,
				2130969287,
				2130969288,
				2130969289,
				2130969290,
				2130969393,
				2130969525
		};

		// Shares its first 16 entries, in order, with attrIdsV0; the two diverge only from index
		// 16 on.
		attrIdsUpperA0 = new int[] {
				16843551,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843770,
				16843840,
				2130968920,
				2130969015,
				2130969228,
				2130969230,
				2130969525,
				2130969527,
				2130969561,
				2130969562,
				2130969563,
				2130969564,
				2130969565
		};

		attrIdsUpperB0 = new int[] {
				2130969015,
				2130969230,
				2130969231,
				2130969232,
				2130969268,
				2130969270,
				2130969271,
				2130969528,
				2130969529,
				2130969530,
				2130969535,
				2130969536,
				2130969537
		};

		// 76 entries. Its large values follow attrIdsUpperP closely but skip 2130969151, and it
		// ends with 2130969203, 2130969205, 2130969209 and 2130969210, none of which attrIdsUpperP
		// holds.
		attrIdsUpperC0 = new int[] {
				16842948,
				16842996,
				16842997,
				16842999,
				16843000,
				16843001,
				16843002,
				16843701,
				16843702,
				2130968714,
				2130968715,
				2130968716,
				2130968827,
				2130968867,
				2130968868,
				2130969027,
				2130969117,
				2130969118,
				2130969119,
				2130969120,
				2130969121,
				2130969122,
				2130969123,
				2130969124,
				2130969125,
				2130969126,
				2130969127,
				2130969128,
				2130969129,
				2130969130,
				2130969131,
				2130969132,
				2130969133,
				2130969134,
				2130969135,
				2130969136,
				2130969137,
				2130969138,
				2130969139,
				2130969140,
				2130969141,
				2130969142,
				2130969143,
				2130969144,
				2130969145,
				2130969146,
				2130969147,
				2130969148,
				2130969149,
				2130969150,
				2130969152,
				2130969153,
				2130969154,
				2130969155,
				2130969156,
				2130969157,
				2130969158,
				2130969159,
				2130969160,
				2130969161,
				2130969162,
				2130969166,
				2130969167,
				2130969168,
				2130969169,
				2130969170,
				2130969171,
				2130969172,
				2130969173,
				2130969174,
				2130969175,
				2130969177,
				2130969203,
				2130969205,
				2130969209,
				2130969210
		};

		// Nine entries; 2130968941 also appears in attrIdsN.
		attrIdsUpperD0 = new int[] {
				16842927,
				16842948,
				16843046,
				16843047,
				16843048,
				2130968941,
				2130968943,
				2130969206,
				2130969388
		};

		// Four small values; 16842996 and 16842997 also open attrIdsK2.
		attrIdsUpperE0 = new int[] {
				16842931,
				16842996,
				16842997,
				16843137
		};

		attrIdsUpperF0 = new int[] {
				16843436,
				16843437
		};

		attrIdsUpperG0 = new int[] {
				2130968834,
				2130969060,
				2130969061
		};

		// Four entries in two consecutive pairs: 2130969234 and 2130969235, then 2130969246 and
		// 2130969247.
		attrIdsUpperH0 = new int[] {
				2130969234,
				2130969235,
				2130969246,
				2130969247
		};

		attrIdsUpperM0 = new int[] {
				2130969240
		};

		attrIdsUpperO0 = new int[] {
				2130969257,
				2130969258,
				2130969259
		};

		attrIdsUpperS0 = new int[] {
				2130969249,
				2130969250,
				2130969251
		};

		// Six small values. Five of them also appear in attrIdsUpperX0, but 16843232 does not.
		attrIdsUpperW0 = new int[] {
				16842766,
				16842960,
				16843156,
				16843230,
				16843231,
				16843232
		};

		// 23 entries; 2130968613 here is the value skipped by the run in attrIdsUpperC.
		attrIdsUpperX0 = new int[] {
				16842754,
				16842766,
				16842960,
				16843014,
				16843156,
				16843230,
				16843231,
				16843233,
				16843234,
				16843235,
				16843236,
				16843237,
				16843375,
				2130968613,
				2130968633,
				2130968634,
				2130968686,
				2130968871,
				2130969055,
				2130969056,
				2130969267,
				2130969387,
				2130969516
		};

		attrIdsUpperY0 = new int[] {
				16842926,
				16843052,
				16843053,
				16843054,
				16843055,
				16843056,
				16843057,
				2130969298,
				2130969441
		};

		// Six consecutive values from 2130969211 to 2130969216.
		attrIdsUpperZ0 = new int[] {
				2130969211,
				2130969212,
				2130969213,
				2130969214,
				2130969215,
				2130969216
		};

		attrIdsA1 = new int[] {
				2130968688,
				2130968689,
				2130968949,
				2130969227,
				2130969229,
				2130969285,
				2130969319,
				2130969320,
				2130969321,
				2130969525
		};

		// Eight consecutive values from 2130969218 to 2130969225.
		attrIdsB1 = new int[] {
				2130969218,
				2130969219,
				2130969220,
				2130969221,
				2130969222,
				2130969223,
				2130969224,
				2130969225
		};

		attrIdsC1 = new int[] {
				2130969269,
				2130969272
		};

		// 25 entries, nine small then 16 large, ascending; several of the small values recur in
		// attrIdsUpperV1 and attrIdsUpperW1.
		attrIdsD1 = new int[] {
				16842901,
				16842902,
				16842903,
				16842904,
				16842927,
				16843087,
				16843108,
				16843692,
				16844085,
				2130968720,
				2130968721,
				2130969369,
				2130969466,
				2130969467,
				2130969468,
				2130969469,
				2130969470,
				2130969475,
				2130969476,
				2130969477,
				2130969478,
				2130969485,
				2130969486,
				2130969487,
				2130969488
		};

		attrIdsE1 = new int[] {
				2130968690,
				2130968919,
				2130969114,
				2130969217,
				2130969228,
				2130969389
		};

		attrIdsF1 = new int[] {
				2130968931,
				2130969115
		};

		attrIdsG1 = new int[] {
				2130969454,
				2130969455,
				2130969456
		};

		// 22 consecutive values from 2130968576 to 2130968597, so index i holds 2130968576 + i and
		// index 21 is the last valid one.
		attrIdsH1 = new int[] {
				2130968576,
				2130968577,
				2130968578,
				2130968579,
				2130968580,
				2130968581,
				2130968582,
				2130968583,
				2130968584,
				2130968585,
				2130968586,
				2130968587,
				2130968588,
				2130968589,
				2130968590,
				2130968591,
				2130968592,
				2130968593,
				2130968594,
				2130968595,
				2130968596,
				2130968597
		};

		attrIdsUpperC1 = new int[] {
				2130968845,
				2130969453
		};

		attrIdsUpperD1 = new int[] {
				2130968699,
				2130968946,
				2130968947,
				2130968948,
				2130969178,
				2130969200,
				2130969204,
				2130969233,
				2130969264,
				2130969274,
				2130969352,
				2130969399,
				2130969400,
				2130969401,
				2130969402,
				2130969403,
				2130969517,
				2130969518,
				2130969519
		};

		attrIdsUpperE1 = new int[] {
				16843126,
				16843465,
				2130969275
		};

		attrIdsUpperF1 = new int[] {
				2130969409
		};

		// Five entries, two small and three large, and each of them also appears in attrIdsUpperP.
		attrIdsUpperG1 = new int[] {
				16842972,
				16843551,
				2130969151,
				2130969228,
				2130969538
		};

		attrIdsUpperH1 = new int[] {
				2130969277,
				2130969280
		};

		attrIdsUpperI1 = new int[] {
				16842948,
				16842987,
				16842993,
				2130968973,
				2130968974,
				2130968975,
				2130968976,
				2130968977,
				2130969116,
				2130969339,
				2130969394,
				2130969406
		};

		// 13 entries: one small value, then the twelve consecutive values 2130969340 to
		// 2130969351.
		attrIdsUpperJ1 = new int[] {
				16843037,
				2130969340,
				2130969341,
				2130969342,
				2130969343,
				2130969344,
				2130969345,
				2130969346,
				2130969347,
				2130969348,
				2130969349,
				2130969350,
				2130969351
		};

		attrIdsUpperK1 = new int[] {
				16842970,
				16843039,
				16843296,
				16843364,
				2130968846,
				2130968862,
				2130968932,
				2130969023,
				2130969057,
				2130969113,
				2130969322,
				2130969323,
				2130969371,
				2130969372,
				2130969442,
				2130969447,
				2130969539
		};

		// Seven consecutive values from 2130969379 to 2130969385.
		attrIdsUpperL1 = new int[] {
				2130969379,
				2130969380,
				2130969381,
				2130969382,
				2130969383,
				2130969384,
				2130969385
		};

		attrIdsUpperM1 = new int[] {
				2130968740,
				2130968860,
				2130969370
		};

		// Five entries; the last, 2130969296, also appears in attrIdsN and attrIdsUpperX1.
		attrIdsUpperN1 = new int[] {
				16842930,
				16843126,
				16843131,
				16843362,
				2130969296
		};

		attrIdsUpperO1 = new int[] {
				16842960,
				2130968869
		};

		attrIdsUpperP1 = new int[] {
				2130968969,
				2130968971,
				2130969196
		};

		// The same contents as attrIdsU, held in a separate array instance.
		attrIdsUpperQ1 = new int[] {
				16843036,
				16843156,
				16843157,
				16843158,
				16843532,
				16843533
		};

		attrIdsUpperR1 = new int[] {
				16843161
		};

		attrIdsUpperS1 = new int[] {
				2130968933
		};

		attrIdsUpperT1 = new int[] {
				2130968697,
				2130969281,
				2130969325,
				2130969404,
				2130969499,
				2130969577
		};

		attrIdsUpperU1 = new int[] {
				16843044,
				16843045,
				16843074,
				2130969390,
				2130969398,
				2130969449,
				2130969450,
				2130969452,
				2130969493,
				2130969494,
				2130969495,
				2130969520,
				2130969521,
				2130969522
		};

		// 16 entries; its last four values, 2130969002, 2130969011, 2130969457 and 2130969474, all
		// appear in attrIdsUpperB as well.
		attrIdsUpperV1 = new int[] {
				16842901,
				16842902,
				16842903,
				16842904,
				16842906,
				16842907,
				16843105,
				16843106,
				16843107,
				16843108,
				16843692,
				16844165,
				2130969002,
				2130969011,
				2130969457,
				2130969474
		};

		attrIdsUpperW1 = new int[] {
				16842901,
				16842902,
				16842903,
				16843087,
				16843105,
				16843106,
				16843107,
				16843108,
				16843692,
				2130968720,
				2130968721,
				2130969473,
				2130969475,
				2130969476
		};

		// 30 entries. Index 17, the value of attrSlotZ1, reads 2130969296 here, and the run
		// 2130968872 to 2130968877 is shared with attrIdsN.
		attrIdsUpperX1 = new int[] {
				16842927,
				16843072,
				2130968734,
				2130968848,
				2130968849,
				2130968872,
				2130968873,
				2130968874,
				2130968875,
				2130968876,
				2130968877,
				2130969197,
				2130969198,
				2130969201,
				2130969207,
				2130969261,
				2130969262,
				2130969296,
				2130969443,
				2130969444,
				2130969445,
				2130969502,
				2130969503,
				2130969504,
				2130969505,
				2130969506,
				2130969507,
				2130969508,
				2130969509,
				2130969510
		};

		// Twelve entries, eleven small and one large.
		attrIdsUpperY1 = new int[] {
				16843552,
				16843553,
				16843554,
				16843555,
				16843556,
				16843557,
				16843558,
				16843559,
				16843560,
				16843770,
				16843840,
				2130969523
		};

		attrIdsUpperZ1 = new int[] {
				16842960,
				2130968706,
				2130968865,
				2130968866,
				2130968963,
				2130969115,
				2130969226,
				2130969285,
				2130969407,
				2130969524,
				2130969526
		};

		attrIdsA2 = new int[] {
				2130968717,
				2130968826,
				2130968970,
				2130969180,
				2130969408,
				2130969410,
				2130969491,
				2130969492
		};

		// Five entries; the first value, 2130968869, is also the second entry of attrIdsUpperO1.
		attrIdsJ2 = new int[] {
				2130968869,
				2130969335,
				2130969336,
				2130969337,
				2130969338
		};

		// 23 entries: two small values, then 2130969374, then the 20 consecutive values 2130969540
		// to 2130969559.
		attrIdsK2 = new int[] {
				16842996,
				16842997,
				2130969374,
				2130969540,
				2130969541,
				2130969542,
				2130969543,
				2130969544,
				2130969545,
				2130969546,
				2130969547,
				2130969548,
				2130969549,
				2130969550,
				2130969551,
				2130969552,
				2130969553,
				2130969554,
				2130969555,
				2130969556,
				2130969557,
				2130969558,
				2130969559
		};

		attrIdsL2 = new int[] {
				16842752,
				16842970,
				2130969278,
				2130969279,
				2130969489
		};

		attrIdsM2 = new int[] {
				16842964,
				2130968711,
				2130968712
		};

		attrIdsN2 = new int[] {
				16842960,
				16842994,
				16842995
		};

		// 15 entries; several values, such as 2130969226 and 2130969524, are shared with
		// attrIdsUpperZ1.
		attrIdsO2 = new int[] {
				16842960,
				2130968598,
				2130968599,
				2130968844,
				2130968963,
				2130969058,
				2130969059,
				2130969226,
				2130969230,
				2130969273,
				2130969285,
				2130969378,
				2130969524,
				2130969532,
				2130969534
		};

		attrIdsP2 = new int[] {
				2130968635,
				2130968636,
				2130968708,
				2130968719,
				2130968832,
				2130968885,
				2130969067,
				2130969440,
				2130969448,
				2130969479,
				2130969480,
				2130969481
		};

		// A single value, 2130968864, which attrIdsUpperQ also holds.
		attrIdsUpperC2 = new int[] {
				2130968864
		};

		// 29 consecutive values from 2130969411 to 2130969439, so index i holds 2130969411 + i.
		// Index 28, the largest value in the attrSlotE2 to attrSlotG3 run, reads 2130969439.
		attrIdsUpperD2 = new int[] {
				2130969411,
				2130969412,
				2130969413,
				2130969414,
				2130969415,
				2130969416,
				2130969417,
				2130969418,
				2130969419,
				2130969420,
				2130969421,
				2130969422,
				2130969423,
				2130969424,
				2130969425,
				2130969426,
				2130969427,
				2130969428,
				2130969429,
				2130969430,
				2130969431,
				2130969432,
				2130969433,
				2130969434,
				2130969435,
				2130969436,
				2130969437,
				2130969438,
				2130969439
		};
	}
}
