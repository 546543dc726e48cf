/*
 * Robolectric tests of ZonaDatabaseHelper.open on three starting states: no database file, a
 * version 28 file, and a version 99 file. Each case ends with the same 478 seeded foods. The old
 * favourite meals and the user foods held in t_u_alimenti survive. Another test checks that user
 * foods get ids from 1000 upward.
 */
package org.selrelio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrelio.database.ZonaDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ZonaDatabaseHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reads the count, then closes the cursor, so that each query in these tests releases its
	 * cursor.
	 */
	private static int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void newDatabaseHoldsTheSeededFoodsAndReadsThem() {
		ZonaDatabaseHelper helper = new ZonaDatabaseHelper(context);
		helper.open();
		// 478 = 232 C + 219 P + 27 G, so the three type queries together cover every seeded food.
		assertEquals(478, count(helper.db.rawQuery("SELECT _id FROM t_alimenti", null)));
		assertEquals(232, count(helper.getAllAlimentiByType("C")));
		assertEquals(219, count(helper.getAllAlimentiByType("P")));
		assertEquals(27, count(helper.getAllAlimentiByType("G")));
		assertEquals("Anacardi", helper.getNomeAlimentoByID(1));

		// The lowercase filter still matches "Nocciole secche" and "Noci secche", which come back
		// in that order; column 1 holds the food name.
		Cursor nuts = helper.getAllAlimentiByTypeAndFilter("G", "noc");
		assertEquals(2, nuts.getCount());
		nuts.moveToFirst();
		assertEquals("Nocciole secche", nuts.getString(1));
		nuts.moveToNext();
		assertEquals("Noci secche", nuts.getString(1));
		nuts.close();
		helper.close();
	}

	@Test
	public void firstUserFoodGetsId1000AndFatsAreStoredAsG() {
		ZonaDatabaseHelper helper = new ZonaDatabaseHelper(context);
		helper.open();
		// "F" is passed as the type but is read back as "G" below. The two inserts get consecutive
		// ids, 1000 and 1001, which are returned as strings.
		helper.InsertAlimentoUtente("Burro di mandorle", "F", "5", "V", "0", "0", "0");
		helper.InsertAlimentoUtente("Crackers", "C", "20", "R", "0", "0", "0");
		assertEquals("1000", helper.getIDAlimentoByNome("Burro di mandorle"));
		assertEquals("G", helper.getTipoAlimentoByID(1000));
		assertEquals("1001", helper.getIDAlimentoByNome("Crackers"));
		helper.close();
	}

	@Test
	public void version28DatabaseIsUpgraded() {
		// Builds zona.db by hand before the helper opens it. This t_preferiti has no type or
		// idPersona column, and t_alimenti has a single food, id 1, "Vecchio".
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("zona.db"), null);
		old.execSQL("create table t_preferiti ( _id integer primary key, nome text, data date, blocchi text )");
		old.execSQL("insert into t_preferiti values (?, ?, ?, ?)", new Object[] { 7, "Pranzo", "1/2/2013", "3.0 " });
		old.execSQL("create table t_alimenti ( _id integer primary key, alimento text, tipo text, grammi text, qualita text, blocchic text, blocchip text, blocchig text, densita text )");
		old.execSQL("insert into t_alimenti values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { 1, "Vecchio", "G", "1", "V", "0", "0", "0", "Z" });
		old.setVersion(28);
		old.close();

		ZonaDatabaseHelper helper = new ZonaDatabaseHelper(context);
		helper.open();
		// After the upgrade the old meal 7 has type "P" and idPersona 0. Food id 1 is Anacardi and
		// the count is 478, so the old food table was replaced by the seeded one.
		assertEquals("P", helper.getPreferitoByID(7, "TIPO"));
		Cursor row = helper.db.rawQuery("SELECT idPersona FROM t_preferiti WHERE _id=?", new String[] { "7" });
		row.moveToFirst();
		assertEquals(0, row.getInt(0));
		row.close();
		assertEquals("Anacardi", helper.getNomeAlimentoByID(1));
		assertEquals(478, count(helper.db.rawQuery("SELECT _id FROM t_alimenti", null)));
		helper.close();
	}

	@Test
	public void newerDatabaseIsReseededAndKeepsTheUserFoods() {
		// A version 99 file holding the user food Tofu, id 1000, and a bare t_alimenti.
		SQLiteDatabase newer = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("zona.db"), null);
		newer.execSQL("create table t_u_alimenti ( _id integer primary key, alimento text, tipo text, grammi text, qualita text, blocchic text, blocchip text, blocchig text, densita text )");
		newer.execSQL("insert into t_u_alimenti values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] { 1000, "Tofu", "P", "80", "V", "0", "0", "0", "Z" });
		newer.execSQL("create table t_alimenti ( _id integer primary key, alimento text )");
		newer.setVersion(99);
		newer.close();

		ZonaDatabaseHelper helper = new ZonaDatabaseHelper(context);
		helper.open();
		assertEquals(478, count(helper.db.rawQuery("SELECT _id FROM t_alimenti", null)));
		assertEquals("Tofu", helper.getNomeAlimentoByID(1000));
		// 220 = 219 seeded P foods + Tofu, so the type query includes the kept user foods.
		assertEquals(220, count(helper.getAllAlimentiByType("P")));
		helper.close();
	}
}
