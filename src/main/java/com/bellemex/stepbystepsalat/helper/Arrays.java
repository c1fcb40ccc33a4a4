/*
 * Holds the app's fixed content as public static arrays: drawable ids from R, plus English and
 * transliterated strings for the ablution, prayer and call-to-prayer screens. Related arrays run
 * in parallel, so entry i, or [i][j], of one belongs with the same index in its partners, and
 * readers use one shared position for all of them. Nothing here is final, so any class can
 * reassign an array or overwrite its entries. A change to one array of a group must be mirrored in
 * its partners to keep the lengths equal.
 */
package com.bellemex.stepbystepsalat.helper;

import com.bellemex.stepbystepsalat.R;

public class Arrays {

	/**
	 * Nine entries, the same count as TRANSLATION. The trailing comma inside the initializer adds
	 * no element.
	 */
	public static String[] PRONOUNCITATION ={"PRONOUNCITATION 1","PRONOUNCITATION 2","PRONOUNCITATION 3",
		"PRONOUNCITATION 4","PRONOUNCITATION 5","PRONOUNCITATION 6","PRONOUNCITATION 7",
		"PRONOUNCITATION 8","PRONOUNCITATION 9",};
		/**
		 * Pairs with PRONOUNCITATION one to one by index.
		 */
		public static String[] TRANSLATION ={"TRANSLATION 1","TRANSLATION 2","TRANSLATION 3",
		"TRANSLATION 4","TRANSLATION 5","TRANSLATION 6","TRANSLATION 7",
		"TRANSLATION 8","TRANSLATION 9"};	
		
	/**
	 * Ten drawable ids, the same count as arrSalatSteps_girls and as the ten rows of the SALAT_
	 * tables. The girls' array follows the same name order with a g prefix.
	 */
	public static int[] arrSalatSteps_boys = {R.drawable.namaz_1,R.drawable.namaz_2,R.drawable.namaz_3,
		R.drawable.namaz_4,R.drawable.namaz_5,R.drawable.namaz_7,R.drawable.namaz_8,R.drawable.namaz_8,
		R.drawable.namaz_9,R.drawable.namaz_10};
	/**
	 * Girls' counterpart of arrSalatSteps_boys, with the same ten positions.
	 */
	public static int[] arrSalatSteps_girls = {R.drawable.gnamaz_1,R.drawable.gnamaz_2,R.drawable.gnamaz_3,
		R.drawable.gnamaz_4,R.drawable.gnamaz_5,R.drawable.gnamaz_7,R.drawable.gnamaz_8,R.drawable.gnamaz_8,
		R.drawable.gnamaz_9,R.drawable.gnamaz_10};
	
	/**
	 * Ten rows, one per prayer step, each holding that step's instruction lines. Row lengths match
	 * SALAT_IMGS, SALAT_PRONOUNCIATION and SALAT_TRANSLATION row by row (1, 5, 2, 2, 3, 2, 1, 1,
	 * 1, 1), so any [row][col] valid here is valid in all four. Empty strings hold a column in
	 * place where a step has an image and a recitation but no lead-in text, as at [1][2] and
	 * [1][3].
	 */
	public static String[][] SALAT_INSTRUCTIONS = {{"To stand erect facing the qibla and lift both hands up to the ears and say."},
		{"Qiyam is where you stand up, your hands folded across your chest. Now recite","In starting of every Rakat. (You must have to add 'Tasmiyah' before and 'Aameen' at the end of 'Al-Fatihah'","","","Recite this Surah or Any other Surah"},
		{"The ruku is basically a bow. You unfold your hands and bow, then placing your hands on your knees. Do Takbir and go to Rukoo","Then 3 Times"},
		
		{"While rising from the bending position of Ruku', Recite ","Then return to standing position, arms at side. And recite"},
		{"Now go to Sajjdah,Sajjdah means both the palms and the knees, and both the big toes are placed on the ground. Do Takbir and go to Sajjdah."," During sajjdah recite 3 Times","After first Sajjdah Sit up in a kneeling position with the ankle of the right foot in the sole of the left foot, with hands resting on the thighs and say"},

		{"After the second Sajdah recite the following",""},
		{"After the tashhud recite the following"},
		{"And recite the following"},
		{"Now turn your face to the right saying"},
		{"Now turn your face to the left saying"}
	};
	
	/**
	 * Drawable ids in the same ten-row shape as SALAT_INSTRUCTIONS. One id may fill several cells:
	 * dua_1 sits at [0][0], [2][0], [4][0] and [4][2], and dua_15 fills both of the last two rows.
	 */
	public static int[][] SALAT_IMGS = {{R.drawable.dua_1},{R.drawable.dua_2,R.drawable.dua_3,R.drawable.dua_4,R.drawable.dua_5,R.drawable.dua_6},
		{R.drawable.dua_1,R.drawable.dua_7},
		
		{R.drawable.dua_8,R.drawable.dua_9},
		{R.drawable.dua_1,R.drawable.dua_10,R.drawable.dua_1},
		{R.drawable.dua_11,R.drawable.dua_12},
		{R.drawable.dua_13},{R.drawable.dua_14},{R.drawable.dua_15},
		
		{R.drawable.dua_15},
	};
	
	/**
	 * Transliterated recitation for each cell, in the same shape as SALAT_INSTRUCTIONS. An empty
	 * string marks a cell with no recitation text, as at [1][4], [4][1] and [7][0].
	 */
	public static String[][] SALAT_PRONOUNCIATION = {{"Allahu Akbar"},
		{"Subhana-kallah-hum-ma wa bi-hamdika, watabarakas-muka wata'ala jadduka, wa-la ilaha ghairuk"," A'u-dhu-bil-la-hi minashaitanir rajim","Bismilahir rahmanir rahim"
		," Al hamdu lillaahi rabbil aalameen Ar rahmaanir raheem Maaliki yawmid deen Eyyaaka na budu, wa eyyaaka nastayeen Ehdenas siraatal mustaqeem Siraatal lazina an amtaa alayhim Ghayril maghdoobi alayhim waladdaalleen",""},
		
		{"Allahu akbar","Subhan a rabbiyal azeem"},
		{"Sami allahu liman hamidah","Rab-bana lakal hamd"},
		{"Allahu akbar","","Allahu Akbar"},
		{"Atta-hiyyatu lillahi was-salawatu wat-tayyibatu As-salamu 'alaika ayyuh-an-Nabiyyu wa rahmat-ullahi wa barakatuhu"," As-salamu 'alaina wa 'alaa 'Ibaadillah-is-salihin. Ash-hadu-al-la-Ilaha illAllahu wa ash-hadu anna Muhammadan 'abduhu wa Rasuluh."},
		{"Allahuma sali ala Muhammad wa ala Aali Muhammad kama saliet ala Ibrahim wa ala Aali Ibrahim ennak hameed majeed, wa barik ala Muhammad wa ala Aali Muhammad kama barakta ala Ibrahim wa ala Aali Ibrahim ennak hameed majeed."},
		{""},
		{"As-salamu alaikum wa-rahmatul-lah"},
		{"As-salamu alaikum wa-rahmatul-lah"}
	};
	/**
	 * English meaning for the cell of SALAT_PRONOUNCIATION at the same indices. Row 7 still has a
	 * translation where its pronunciation cell is empty, and row 6 is a single string joined with
	 * + at compile time.
	 */
	public static String[][] SALAT_TRANSLATION = {{"Allah is the Greatest."},
		{"O Allah, Glorified, praise-worthy. and blessed is Thy Name and exalted Thy Majesty. and there is no deity worthy of worship except thee.","I seek refuge in Allah for the rejected Satan.","In the Name of Allah, the Beneficent, the Merciful"
		,"Praise be to God, Lord of the universe. Most Gracious, Most Merciful.Master of the Day of Judgment.You alone we worship, You alone we ask for help. Guide us in the right path.The path of those whom You blessed.Not of those who have deserved wrath, nor of the strayers.","say: He is God, The One and The Only. God, the Eternal, Absolute. He begetteth not, Nor is He begotten. And there is none Like unto Him."},
		
		{"Allah is the Greatest.","Glory to my Lord, the Greatest"},
		{"Allah has heard all who praise Him.","Our Lord: Praise be to Thee"},
		{"Allah is the Greatest.","Glory to my Lord, the Greatest.","Allah is the Greatest."},
		{"All worships - oral, physical and momentary - are for Allah. Allah's peace be upon you, O Prophet, and His mercy and blessings.","Peace be on us and on all righteous servants of Allah. I bear witness that there is no god but Allah, and I bear witness that Muhammad is His Servant and Messenger."},
		{"O Allah, exalt Muhammad and the followers of Muhammad As thou did exalt Ibrahim and his followers Thou art the praised, The Glorious."+" O Allah, bless Muhammad and his followers as Thou has blest Ibrahim and his followers Thou art the Praised, The Glorious."},
		{"O Lord! Make me one who establishes regular Prayer, and also (raise such) among my offspring, O our Lord! and accept thou my Prayer, O Lord! cover (us) with Thy forgiveness - me, my parents and all believers, on they Day that the Reckoning will be established."},
		{"Allah's Blessings and Mercy be on all of you."},
		{"Allah's Blessings and Mercy be on all of you."}
	};
	
	/**
	 * Ten ablution-step images, indexed by grid position in Wazu_Steps. That screen's string
	 * resource can therefore have at most ten entries; index 0 is wazu_0.
	 */
	public static  int[] WAZU_STEPS={R.drawable.wazu_0,R.drawable.wazu_1,R.drawable.wazu_2,R.drawable.wazu_3,R.drawable.wazu_4,
		R.drawable.wazu_5,R.drawable.wazu_6,R.drawable.wazu_7,R.drawable.wazu_8,R.drawable.wazu_9};
	/**
	 * Seven standalone texts, with no image or translation array paired with them in this class.
	 */
	public static String[] SALAT_FARAIZ ={"Make Niyyah (intention) in your heart for the prayer you want to pray.",
		"Raise your hands to your ears and say:\"Allahu Akbar.\" Stand facing the Qibla. Then raise your hands to your ears facing Qibla and say Allahu Akbar is called At-Tahrimah.",
		"Stand upright facing the direction of Al-Ka'bah.  This position is called Qayaam. Qayaam is where you stand up, your hands folded across your chest and recite the Surah Al Fatiha and another short portion of the Qur'an.",
		"To recite by heart one verse of the Qur'an, consisting of at least two words, like  (Allah-us-Samad).",
		"To bend down to the extent that the hands reach the knees is compulsory once in each rak'ah.",
		"In Sajdah, fingers must be closed (no gap in between fingers), pointing towards the qibla in line with the ears, and the head must be between hands.",
		"To sit at the end of the last rak'ah of the Prayer for so long that one may complete recitation of Tashhud."};
		/**
		 * Twelve standalone texts, with no partner array in this class.
		 */
		public static String[] SALAT_WAJIBAT = {"Surat Al-Fatihah is the first chapter of the Quran. Its seven ayat are a prayer for God's guidance, and stress His Lordship and Mercy. This chapter has an essential role in Salaat.",
		"Surat Al-Ikhlas is an especially important and honored part of the Quran.","To read al Fatihah before the Surah.","To recite in the first two Rak'at of the Faraiz.","Coming to a standstill in each posture (Itminan).","The first sitting.","Tashahhud in the first and second sitting.The Tashahhud is the portion of salat where the Muslim kneels on the ground facing Qibla in Mecca.","The word, 'Salaam', when intending to end the Salah Saying Salam to the right and left at end of Salat.","It is right to make the qunut before going into ruku, or it may be recited when one stands up straight after the ruku.","In the prayer of the Eid I always give extra six takbeer.","For the Imam to read Qira-ah aloud in Fajr, Jumu'ah, the two 'Ids, Tarawih, Witr of Ramadan and the first two Rak'at of Maghrib and 'Isha.","For the imam to read Qira-ah softly in Zhuhr and Asr and after the first two."};
		/**
		 * Ten entries, lining up with the ten WAZU_STEPS images. The last entry is empty, so index
		 * 9 has an image but no text.
		 */
		public static String[] WAZU_INSTRUCTIONS = {"First make Niyyah (Intention) that you are making Wazo ' for Salah and begin saying \"Bismillah\".",
		"Wash both hands up to the wrist three times, making sure that water has reached between the fingers.",
		"Put a handful of water into your mouth and rinse it thoroughly three times.",
		"Sniff water into your nostrils three times to clean them and then wash the tip of the nose.",
		"Wash your face three times from right ear to left ear and from forehead to throat.",
		"Wash your right arm and then your left arm thoroughly from wrist up to elbow three times.",
		"Move the wet palms over the head from the top of forehead to the back of the head.",
		"Pass the wet tips of index fingers into the holes of both ears and also pass the wet thumbs behind the ears.",
		"Finally, wash both feet to the ankles starting from the right, making sure that water has reached between the toes and all other parts of the feet.",""};
	
		/**
		 * Seven images, paired by index with AZAN_PRONOUNCIATION and AZAN_TRANSLATION. azan_1
		 * appears at both 0 and 5, matching the repeated phrase at those two positions.
		 */
		public static int[] AZAN = {R.drawable.azan_1,R.drawable.azan_2,R.drawable.azan_3,
			R.drawable.azan_4,R.drawable.azan_5,R.drawable.azan_1,R.drawable.azan_6
		};
		/**
		 * Its length sets Azan_Adapter's row count, so AZAN and AZAN_TRANSLATION must be at least
		 * this long.
		 */
		public static String[] AZAN_PRONOUNCIATION = {"Allah hu akbar.","Ash hadu Allah ilaha illallah.","Ash hadu ana muhamadar rasulallah."
			,"Haya alas Sallah.","Haya alal falah.","Allah hu akbar.","La ilaha illallah."	
		};
		public static String[] AZAN_TRANSLATION = {"Allah is the greatest.","I testify that there is no God except Allah."
			,"I testify that Muhammad is the messenger of Allah."
			,"Come to prayer","Come to success","Allah is the greatest."
			,"There is none worthy of worship except Allah."	
		};
	    /**
	     * Writable shared string: any class in the process can replace it, and every later reader
	     * sees the new value.
	     */
	    public static String data = "";
}
