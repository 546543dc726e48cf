/*
 * Stores foods, saved favourites built from those foods, and dated body measurements in an
 * on-device SQLite database. A nested SQLiteOpenHelper creates reference tables of foods and
 * measurement ranges, seeds them with fixed rows, and rebuilds them on every version change.
 * Tables holding user foods, favourites, their ingredients and measurements are created only if
 * missing, so their rows carry over. The outer class keeps one writable connection in the shared
 * db field, so open() or getDB() must run before any query. Food lookups query the seeded and user
 * food tables together with UNION ALL. Range lookups find the seeded row whose inclusive bounds
 * hold a measurement and return its constant, or a row or column number into a value grid.
 */
package org.selrelio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds one connection at a time in db, and nothing here opens it implicitly: on a fresh instance
 * every query throws NullPointerException until open() or getDB() has run. The public constants
 * name tables and columns. Many methods below write the same names as literal strings instead, so
 * a rename must change both places.
 */
public class ZonaDatabaseHelper {
	/**
	 * Primary key column name used by every table created here. Android's CursorAdapter needs a
	 * column with exactly this name, which is why getIngredientiByPrefID aliases one of its
	 * columns to it.
	 */
	public static final String C_ID = "_id";

	// Tabella ALIMENTI
	public static final String T_ALIMENTI = "t_alimenti";
	/**
	 * Column names shared by t_alimenti and t_u_alimenti, which have the same layout. The union
	 * queries below depend on that: UNION ALL pairs columns by position, and both selects list
	 * them in the same order.
	 */
	public static final String C_NOME = "alimento";
	/**
	 * Text code for the kind of food. Seeded rows use "G", "P" or "C", and InsertAlimentoUtente
	 * stores "G" when it receives "F".
	 */
	public static final String C_TIPO = "tipo";
	/**
	 * Holds text, not a number. Seeded rows store values such as "6" or "200", and
	 * getGrammiAlimentoByID returns the text unparsed.
	 */
	public static final String C_GRAMMI = "grammi";
	/**
	 * Text code returned unchanged by getSemaforoAlimentoByID. Seeded rows use "V", "G" or "R";
	 * user rows store whatever InsertAlimentoUtente is given.
	 */
	public static final String C_QUALITA = "qualita";
	/**
	 * The three block columns are text. Seeded rows hold "0", "0.5" or "1", and the per-letter
	 * getters return the raw string, so callers parse it themselves.
	 */
	public static final String C_BLOCCHIC = "blocchic";
	public static final String C_BLOCCHIP = "blocchip";
	public static final String C_BLOCCHIG = "blocchig";
	/**
	 * Seeded rows whose tipo is "G" or "P" store "Z" here, rows with tipo "C" store "M", "B" or
	 * "A", and InsertAlimentoUtente always writes "Z".
	 */
	public static final String C_DENSITA = "densita";

	// Tabella UTENTE ALIMENTI
	public static final String T_U_ALIMENTI = "t_u_alimenti";

	// tabella misurazioni
	public static final String T_MISURE = "t_misure";
	/**
	 * Column names of t_misure. The date is stored as three integer columns, which lets the month
	 * and day queries match with plain equality instead of parsing text.
	 */
	public static final String C_M_IDP = "idPersona";
	public static final String C_M_MM = "massa_magra";
	public static final String C_M_MG = "massa_grassa";
	/**
	 * The percentage columns are separate floats filled by the caller. Nothing here derives them
	 * from massa_magra, massa_grassa or peso.
	 */
	public static final String C_M_P_MM = "percent_massa_magra";
	public static final String C_M_P_MG = "percent_massa_grassa";
	public static final String C_M_PESO = "peso";
	public static final String C_M_ADDOME = "addome";
	public static final String C_M_ANCHE_P = "anche_polso";
	/**
	 * Day, month and year are stored exactly as insertMisurazione receives them. The select and
	 * delete methods must get the same numbering, including the same month base, or they match no
	 * rows.
	 */
	public static final String C_M_DATA_G = "giorno";
	public static final String C_M_DATA_M = "mese";
	public static final String C_M_DATA_Y = "anno";
	/**
	 * Same text as C_ID; t_misure uses the common primary key name.
	 */
	public static final String C_M_ID = "_id";

	// Tabella VITA_POLSO
	public static final String T_VITA_POLSO = "t_vita_polso";
	/**
	 * t_vita_polso, t_vita_polso_peso, t_altezza, t_anche and t_addome all reuse the names
	 * dimen_inf and dimen_sup. Every lookup treats both bounds as inclusive: dimen_inf <= value
	 * AND dimen_sup >= value.
	 */
	public static final String C_VITA_POLSO_L = "dimen_inf";
	/**
	 * t_vita_polso ids run from 1 to 57 and become the column suffix in getUominiTabellaValore.
	 * They must stay in step with the columns C_1 to C_57 of t_vita_polso_valori.
	 */
	public static final String C_VITA_POLSO_H = "dimen_sup";
	
	// Tabella VITA_POLSO_PESO
	public static final String T_VITA_POLSO_PESO = "t_vita_polso_peso";
	/**
	 * Bounds of the rows whose _id, 1 to 37, becomes the row number read from t_vita_polso_valori.
	 */
	public static final String C_VITA_POLSO_PESO_L = "dimen_inf";
	public static final String C_VITA_POLSO_PESO_H = "dimen_sup";
	
	// Tabella VITA_POLSO_VALORI
	public static final String T_VITA_POLSO_PESO_VALORI = "t_vita_polso_valori";

	// Tabella ALTEZZA
	public static final String T_ALTEZZA = "t_altezza";
	/**
	 * Same column names as the other range tables. t_altezza also carries costante, which
	 * getCostanteAltezza reads.
	 */
	public static final String C_ALTEZZA_L = "dimen_inf";
	public static final String C_ALTEZZA_H = "dimen_sup";

	// Tabella ANCHE
	public static final String T_ANCHE = "t_anche";
	public static final String C_ANCHE_L = "dimen_inf";
	public static final String C_ANCHE_H = "dimen_sup";

	// Tabella ADDOME
	public static final String T_ADDOME = "t_addome";
	public static final String C_ADDOME_L = "dimen_inf";
	public static final String C_ADDOME_H = "dimen_sup";
	/**
	 * Result column shared by t_altezza, t_anche and t_addome. The getCostante methods return it
	 * as a Float from the one row whose range contains the measurement.
	 */
	public static final String C_COSTANTE = "costante";

	// Tabella INGREDIENTI
	public static final String T_INGREDIENTI = "t_ingredienti";
	/**
	 * Columns of t_ingredienti. idpasto points at t_preferiti._id through a declared foreign key.
	 * ingrediente holds a food id from either t_alimenti or t_u_alimenti and carries no
	 * constraint.
	 */
	public static final String C_I_PASTO = "idpasto";
	public static final String C_I_INGRE = "ingrediente";
	/**
	 * An ingredient's blocks and grams are text, stored exactly as the caller passes them.
	 */
	public static final String C_I_BLOCCHI = "blocchi";
	public static final String C_I_GRAMMI = "grammi";
	public static final String C_I_ID = C_ID;

	// Tabella PREFERITI
	public static final String T_PREFERITI = "t_preferiti";
	/**
	 * Columns of t_preferiti. data is declared with type date, but insertPastoPreferito stores
	 * day/month/year text. That text cannot convert to a number, so SQLite keeps it as text.
	 */
	public static final String C_P_NOME = "nome";
	public static final String C_P_DATA = "data";
	/**
	 * A favourite's blocks are stored as text; getAllPreferitiByTipo sorts on this column by
	 * characters, not by number.
	 */
	public static final String C_P_BLOCCHI = "blocchi";
	/**
	 * Favourite type, filled by insertPastoPreferito and used as the filter in
	 * getAllPreferitiByTipo. onUpgrade sets it to "P" on rows saved before version 29.
	 */
	public static final String C_P_TIPO = "tipo_pasto";
	public static final String C_P_ID = C_ID;
	/**
	 * Reuses the idPersona name from t_misure. insertPastoPreferito always writes 0 here.
	 */
	public static final String C_P_IDP = C_M_IDP;

	/**
	 * File name passed to SQLiteOpenHelper, which resolves it inside the app's private databases
	 * directory.
	 */
	private static final String DB_NAME = "zona.db";
	/**
	 * Schema version that SQLiteOpenHelper compares with the version stored in the file. A lower
	 * stored version runs onUpgrade and a higher one runs onDowngrade. Both rebuild and reseed the
	 * reference tables, so raising this number is how changed seed rows reach existing databases.
	 */
	private static final int DB_VERSION = 37;

	/**
	 * Table statements built from the column constants. They describe the same columns as the
	 * literal statements in ZonaOpenHelper.onCreate, so any schema change has to be made in both
	 * places.
	 */
	private static final String CREATE_SQL_T_ALTEZZA = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ALTEZZA
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ALTEZZA_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ALTEZZA_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	/**
	 * Lacks IF NOT EXISTS, as in onCreate. That works because onUpgrade and onDowngrade drop
	 * t_alimenti before calling onCreate.
	 */
	private static final String CREATE_SQL_T_ALIMENTI = "create table "
			+ ZonaDatabaseHelper.T_ALIMENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_GRAMMI
			+ " text, "
			+ ZonaDatabaseHelper.C_QUALITA
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIC
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIP
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIG
			+ " text, "
			+ ZonaDatabaseHelper.C_DENSITA
			+ " text "
			+ "  )";

	/**
	 * The user food table uses IF NOT EXISTS, so when onCreate runs again on a version change the
	 * user's foods stay in place.
	 */
	private static final String CREATE_SQL_T_U_ALIMENTI = "create table "
			+ " IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_U_ALIMENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_GRAMMI
			+ " text, "
			+ ZonaDatabaseHelper.C_QUALITA
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIC
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIP
			+ " text, "
			+ ZonaDatabaseHelper.C_BLOCCHIG
			+ " text, "
			+ ZonaDatabaseHelper.C_DENSITA
			+ " text "
			+ "  )";

	/**
	 * The measurement table is also created only if missing, and onUpgrade never drops it.
	 */
	private static final String CREATE_SQL_T_MISURAZIONI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_MISURE
			+ " ( "
			+ ZonaDatabaseHelper.C_M_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_M_IDP
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_G
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_M
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_DATA_Y
			+ " integer,"
			+ ZonaDatabaseHelper.C_M_MM
			+ " float,"
			+ ZonaDatabaseHelper.C_M_MG
			+ " float,"
			+ ZonaDatabaseHelper.C_M_P_MM
			+ " float,"
			+ ZonaDatabaseHelper.C_M_P_MG
			+ " float,"
			+ ZonaDatabaseHelper.C_M_PESO
			+ " float,"
			+ ZonaDatabaseHelper.C_M_ADDOME
			+ " float,"
			+ ZonaDatabaseHelper.C_M_ANCHE_P + " float)";
	
	private static final String CREATE_SQL_T_ANCHE = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ANCHE
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ANCHE_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ANCHE_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	private static final String CREATE_SQL_T_ADDOME = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_ADDOME
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_ADDOME_L
			+ " float, "
			+ ZonaDatabaseHelper.C_ADDOME_H
			+ " float, "
			+ ZonaDatabaseHelper.C_COSTANTE
			+ " float )";

	/**
	 * Only lower and upper bounds; the row's _id is itself the lookup result.
	 */
	private static final String CREATE_SQL_T_VITA_POLSO = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_L
			+ " float, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_H + " float )";
	
	/**
	 * Same shape as t_vita_polso; its ids become the row number of t_vita_polso_valori.
	 */
	private static final String CREATE_SQL_T_VITA_POLSO_PESO = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO_PESO
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_PESO_L
			+ " float, "
			+ ZonaDatabaseHelper.C_VITA_POLSO_PESO_H + " float )";
	
	/**
	 * One integer column per t_vita_polso row, C_1 to C_57. getUominiTabellaValore builds the
	 * column name from a number, so this count must match the row ids of t_vita_polso.
	 */
	private static final String CREATE_SQL_T_VITA_POLSO_VALORI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_VITA_POLSO_PESO_VALORI
			+ " ("
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ "C_1 integer, C_2 integer, C_3 integer, C_4 integer, C_5 integer, C_6 integer, C_7 integer, C_8 integer, C_9 integer, C_10 integer, C_11 integer, "
			+ "C_12 integer, C_13 integer, C_14 integer, C_15 integer, C_16 integer, C_17 integer, C_18 integer, C_19 integer, C_20 integer, C_21 integer, C_22 integer, C_23 integer, C_24 integer, "
			+ "C_25 integer, C_26 integer, C_27 integer, C_28 integer, C_29 integer, C_30 integer, C_31 integer, C_32 integer, C_33 integer, C_34 integer, C_35 integer, C_36 integer, C_37 integer, "
			+ "C_38 integer, C_39 integer, C_40 integer, C_41 integer, C_42 integer, C_43 integer, C_44 integer, C_45 integer, C_46 integer, C_47 integer, C_48 integer, C_49 integer, C_50 integer, "
			+ "C_51 integer, C_52 integer, C_53 integer, C_54 integer, C_55 integer, C_56 integer, C_57 integer) ";

	/**
	 * t_preferiti has tipo_pasto and idPersona from the start. These are the two columns onUpgrade
	 * adds to databases older than version 29.
	 */
	private static final String CREATE_SQL_T_PREFERITI = "create table"
			+ " IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_PREFERITI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_P_NOME
			+ " text, "
			+ ZonaDatabaseHelper.C_P_DATA
			+ " date, "
			+ ZonaDatabaseHelper.C_P_BLOCCHI
			+ " text, "
			+ ZonaDatabaseHelper.C_P_TIPO
			+ " text, "
			+ ZonaDatabaseHelper.C_P_IDP
			+ " integer )";

	/**
	 * The foreign key ties each ingredient to a favourite row. With enforcement on, an insert
	 * needs an existing favourite, and a favourite can only be deleted after its ingredients are
	 * gone.
	 */
	private static final String CREATE_SQL_T_INGREDIENTI = "create table IF NOT EXISTS "
			+ ZonaDatabaseHelper.T_INGREDIENTI
			+ " ( "
			+ ZonaDatabaseHelper.C_ID
			+ " integer primary key, "
			+ ZonaDatabaseHelper.C_I_PASTO
			+ " integer, "
			+ ZonaDatabaseHelper.C_I_INGRE
			+ " integer, "
			+ ZonaDatabaseHelper.C_I_BLOCCHI
			+ " text, "
			+ ZonaDatabaseHelper.C_I_GRAMMI
			+ " text, FOREIGN KEY("
			+ ZonaDatabaseHelper.C_I_PASTO
			+ ") REFERENCES "
			+ ZonaDatabaseHelper.T_PREFERITI
			+ "("
			+ ZonaDatabaseHelper.C_P_ID + " ))";

	/**
	 * Connection shared by every method. It is null until open() or getDB() assigns it. After
	 * close() it still holds the closed instance, and queries then throw IllegalStateException.
	 */
	public SQLiteDatabase db;
	/**
	 * Creates, upgrades and caches the underlying database. getWritableDatabase returns the same
	 * open instance until that instance is closed.
	 */
	private ZonaOpenHelper openHelper;
	private Context dbContext;

	/**
	 * Only builds the helper. No file is opened or created until open() or getDB() calls
	 * getWritableDatabase, and that is when onCreate, onUpgrade or onDowngrade runs.
	 */
	public ZonaDatabaseHelper(Context _context) {
		dbContext = _context;
		this.openHelper = new ZonaOpenHelper(this.dbContext, DB_NAME, null,
				DB_VERSION);
	}

	/**
	 * Writes a row into the seeded table t_alimenti, not t_u_alimenti. It fills four columns,
	 * leaves the block and densita columns NULL, and lets SQLite assign _id. onUpgrade and
	 * onDowngrade drop and reseed t_alimenti, so rows added here are gone after a version change.
	 */
	public void saveAlimento(String nome, String tipo, String grammi,
			String qualita) {
		ContentValues mioContentValues = new ContentValues();

		// ContentValues keys must equal column names; insert builds its column list from these
		// four keys.
		mioContentValues.put(C_NOME, nome);
		mioContentValues.put(C_TIPO, tipo);
		mioContentValues.put(C_GRAMMI, grammi);
		mioContentValues.put(C_QUALITA, qualita);

		// insert reports failure by returning -1 rather than throwing, and that result is
		// discarded here.
		this.db.insert(T_ALIMENTI, null, mioContentValues);
	}

	/**
	 * Returns the name of the food with this id from either food table. The id is quoted as text,
	 * but SQLite converts it to a number when comparing with the integer primary key, so '42'
	 * matches _id 42. If neither table has the id, the cursor is empty and getString throws
	 * CursorIndexOutOfBoundsException. A null id becomes the text 'null' and likewise matches
	 * nothing.
	 */
	public String getNomeAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		// Seeded ids end at 479 and InsertAlimentoUtente starts user ids at 1000, so for a given
		// id at most one half of the union returns a row.
		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 1 is alimento in the select list above.
		String nomeAlimento = myCursor.getString(1);
		// The cursor is closed before returning; the String already read stays valid after close.
		myCursor.close();
		return nomeAlimento;
	}

	/**
	 * Looks up a food's id by exact name in both tables and returns it as a String. Names compare
	 * with binary collation, so case and every space count, including trailing ones in some seeded
	 * names. A name in both tables yields two rows, and only the first is returned. No match
	 * throws on the read below; a null name throws NullPointerException at replace.
	 */
	public String getIDAlimentoByNome(String NomeAlimento) {

		// Doubles each apostrophe so it stays inside the single-quoted literal. "Olio extravergine
		// d'oliva" becomes d''oliva in the SQL, which SQLite reads back as one apostrophe and
		// matches against the seeded name.
		String NomeAlimentoTMP = NomeAlimento.replace("'", "''");

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_NOME + "=" + "'" + NomeAlimentoTMP + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_NOME + "=" + "'" + NomeAlimentoTMP + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 0 is _id; getString returns the integer as its decimal text, for example "18".
		String IdAlimento = myCursor.getString(0);
		myCursor.close();

		return IdAlimento;
	}

	/**
	 * Returns the grammi text (index 3) for this id from either table, unparsed: seeded id 1 gives
	 * "6". An unknown id throws on the read, as in getNomeAlimentoByID.
	 */
	public String getGrammiAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		String grammiAlimentoPerBlocco = myCursor.getString(3);
		myCursor.close();

		return grammiAlimentoPerBlocco;
	}

	/**
	 * Same lookup returning tipo (index 2). Seeded rows give "G", "P" or "C"; the same
	 * empty-result rule applies.
	 */
	public String getTipoAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		String TipoAlimento = myCursor.getString(2);
		myCursor.close();

		return TipoAlimento;
	}

	/**
	 * Returns the cursor itself, with eight columns in the order of the select list and positioned
	 * before the first row. The caller must move it, read it and close it. Unlike the single-value
	 * getters, an unknown id does not throw here; it just gives an empty cursor.
	 */
	public Cursor getAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + "," + C_BLOCCHIC + ","
				+ C_BLOCCHIP + "," + C_BLOCCHIG + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + "," + C_BLOCCHIC + ","
				+ C_BLOCCHIP + "," + C_BLOCCHIG + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		return this.db.rawQuery(SQLUnione, null);

	}

	/**
	 * Returns qualita (index 4) as stored: "V", "G" or "R" for seeded foods. An unknown id throws
	 * on the read like the other single-value getters.
	 */
	public String getSemaforoAlimentoByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_ID + "=" + "'" + idAlimento + "'";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		String QualitaAlimento = myCursor.getString(4);
		myCursor.close();

		return QualitaAlimento;
	}

	/**
	 * Returns every food of one tipo from both tables, sorted by name. order by 2 refers to the
	 * second select column, alimento. COLLATE NOCASE makes the sort ignore ASCII case, so "mele"
	 * and "Mele" sort together. The ORDER BY applies to the whole union, not only the second
	 * select.
	 */
	public Cursor getAllAlimentiByType(String tipoAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE " + C_TIPO + "=?";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE " + C_TIPO + "=?";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU
				+ " order by 2 COLLATE NOCASE asc";

		// parametri legati: uno per ciascuna delle due tabelle
		String tipo = String.valueOf(tipoAlimento);
		// String.valueOf turns a null argument into the text "null". No row has that type, so a
		// null type gives an empty cursor instead of the error rawQuery raises when a bind
		// argument is null.
		return this.db.rawQuery(SQLUnione, new String[] { tipo, tipo });

	}

	/**
	 * Filters one tipo by a substring of the name across both tables. The four placeholders bind
	 * in textual order: type and pattern for t_alimenti, then type and pattern for t_u_alimenti.
	 * This sort uses order by 2 without NOCASE, so names sort in binary order, with uppercase
	 * before lowercase, unlike getAllAlimentiByType.
	 */
	public Cursor getAllAlimentiByTypeAndFilter(String tipoAlimento,
			String stringa_ricerca) {

		// metto in OR le due tabelle
		String SQLAlimenti = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_ALIMENTI
				+ " WHERE (" + C_TIPO + "=?" + " "
				+ " AND " + C_NOME + " like ?"
				+ " )";
		String SQLAlimentiU = "SELECT " + C_ID + "," + C_NOME + "," + C_TIPO
				+ "," + C_GRAMMI + "," + C_QUALITA + " FROM " + T_U_ALIMENTI
				+ " WHERE (" + C_TIPO + "=?" + " "
				+ " AND " + C_NOME + " like ?"
				+ " )";

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU
				+ " order by 2 asc";

		// parametri legati: tipo e filtro per ciascuna delle due tabelle
		String tipo = String.valueOf(tipoAlimento);
		// Wraps the search text in % so LIKE matches it anywhere in the name. With tipo "P", "pol"
		// becomes "%pol%", which matches "Pollo, petto" and "Polpo" because SQLite LIKE ignores
		// ASCII case. A % or _ typed by the user also acts as a wildcard, and a null search
		// becomes "%null%".
		String filtro = "%" + stringa_ricerca + "%";
		// Bound arguments are passed to SQLite as values, so quotes in the search text need no
		// doubling here, unlike the name in getIDAlimentoByNome.
		return this.db.rawQuery(SQLUnione, new String[] { tipo, filtro, tipo, filtro });

	}

	/**
	 * Returns blocchic for this id from either table. The id is not quoted here, so a null id
	 * produces _id=null. That is never true in SQL, so the read below throws, as it does for any
	 * id with no row.
	 */
	public String getBlocchiCByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = " SELECT " + C_ID + "," + C_BLOCCHIC + " FROM "
				+ T_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;
		String SQLAlimentiU = " SELECT " + C_ID + "," + C_BLOCCHIC + " FROM "
				+ T_U_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		// Index 1 is blocchic; index 0 is the _id selected with it.
		String nBlocchiC = myCursor.getString(1);
		myCursor.close();

		return nBlocchiC;
	}

	/**
	 * Same lookup for the blocchip column. Every seeded row holds "0" here, so only user foods can
	 * give another value.
	 */
	public String getBlocchiPByID(Integer idAlimento) {

		// metto in OR le due tabelle
		String SQLAlimenti = " SELECT " + C_ID + "," + C_BLOCCHIP + " FROM "
				+ T_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;
		String SQLAlimentiU = " SELECT " + C_ID + "," + C_BLOCCHIP + " FROM "
				+ T_U_ALIMENTI + " WHERE " + C_ID + "=" + idAlimento;

		String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

		Cursor myCursor = this.db.rawQuery(SQLUnione, null);

		myCursor.moveToFirst();
		String nBlocchiP = myCursor.getString(1);
		myCursor.close();

		return nBlocchiP;
	}

    /**
     * Same lookup for blocchig, written with literal names equal to T_ALIMENTI, T_U_ALIMENTI and
     * C_BLOCCHIG. Seeded "P" rows hold "0", "0.5" or "1" here, and all other seeded rows hold "0".
     */
    public String getBlocchiGByID(Integer idAlimento) {
        String nBlocchiG;
        String SQLAlimenti = " SELECT _id,blocchig FROM t_alimenti WHERE _id="
                + idAlimento;
        String SQLAlimentiU = " SELECT _id,blocchig FROM t_u_alimenti WHERE _id="
                + idAlimento;
        String SQLUnione = SQLAlimenti + " UNION ALL " + SQLAlimentiU;

        Cursor myCursor = db.rawQuery(SQLUnione, null);
        myCursor.moveToFirst();
        nBlocchiG = myCursor.getString(1);
        myCursor.close();
        return nBlocchiG;
    }

    //Inserisce il Pasto Come Preferito
    public long insertPastoPreferito(String nome, String blocchi,
                                        String TipoDelPasto) {

        // Saves a favourite and returns its new _id, or -1 if the insert fails. insertIngrediente
        // needs that id because of the foreign key on idpasto. The date comes from the device's
        // current day, month and year in the default time zone.
        GregorianCalendar gc = new GregorianCalendar();
        // Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded, so day and month
        // appear with one or two digits, separated by slashes and followed by the year.
        String dataInserimento = Integer.toString(gc.get(Calendar.DAY_OF_MONTH)) + "/" + Integer.toString((gc.get(Calendar.MONTH) + 1)) + "/" + Integer.toString(gc.get(Calendar.YEAR));

        ContentValues CValues = new ContentValues();
        CValues.put("nome", nome);
        CValues.put("blocchi", blocchi);
        CValues.put("data", dataInserimento);
        CValues.put("tipo_pasto", TipoDelPasto);
        // Every favourite is saved with idPersona 0, and no method here filters on this column.
        CValues.put("idPersona", 0);

        // For a table with an integer primary key, the row id that insert returns is the new _id.
        long numIns = db.insert("t_preferiti", null, CValues);

        return numIns;
    }

    /**
     * Returns one column of the favourite with this _id, chosen by an exact, case-sensitive
     * selector: "DATA", "BLOCCHI", "NOME" or "TIPO". Any other selector returns null without
     * reading. A null selector throws NullPointerException at the first compareTo. An unknown id
     * with a valid selector throws on the read, because the cursor is empty.
     */
    public String getPreferitoByID(Integer idPasto, String datoRich) {

        String risul = null;
        // The getString indexes below follow this array: 1 is data, 2 blocchi, 3 nome, 4
        // tipo_pasto.
        String[] myResultCol = new String[]{"_id", "data", "blocchi", "nome", "tipo_pasto"};
        String selection = "_id=" + idPasto;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor myCursor = db.query("t_preferiti", myResultCol, selection,
                selectionArgs, groupBy, having, orderBy);

        myCursor.moveToFirst();

        // The checks are separate ifs, but the four selector strings differ, so at most one
        // assignment runs.
        if (datoRich.compareTo("DATA") == 0) {
            risul = myCursor.getString(1);
        }
        if (datoRich.compareTo("BLOCCHI") == 0) {
            risul = myCursor.getString(2);
        }
        if (datoRich.compareTo("NOME") == 0) {
            risul = myCursor.getString(3);
        }
        if (datoRich.compareTo("TIPO") == 0) {
            risul = myCursor.getString(4);
        }

        myCursor.close();

        return risul;
    }

    //Inserisce gli Ingredienti
    public void insertIngrediente(Integer idPasto, Integer idIngrediente,
                                  String blocchi, String grammi) {

        // Adds one ingredient row to a favourite. Foreign keys are enforced, so idPasto must be an
        // existing t_preferiti._id. Otherwise the insert fails, insert returns -1 instead of
        // throwing, and with the result ignored no error reaches the caller. idIngrediente is not
        // checked against either food table.
        ContentValues CValues = new ContentValues();
        CValues.put("idpasto", idPasto);
        CValues.put("ingrediente", idIngrediente);
        CValues.put("blocchi", blocchi);
        CValues.put("grammi", grammi);

        db.insert("t_ingredienti", null, CValues);

    }

    // Restituisce tutti i pasti preferiti, dal piu' recente
    public Cursor getAllPreferiti() {
        // Each new row gets a larger _id than those before it, so ordering by _id descending lists
        // the most recently saved favourites first. _id is selected so adapters can bind the
        // cursor.
        String[] myResultCol = new String[]{"_id", "nome", "data", "blocchi"};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "_id desc ";

        return db.query("t_preferiti", myResultCol, selection, selectionArgs,
                groupBy, having, orderBy);
    }

    // Restituisce i pasti preferiti di un tipo, ordinati per blocchi e nome
    public Cursor getAllPreferitiByTipo(String TipoPasto) {
        // The type is wrapped in double quotes. SQLite reads a double-quoted token that names no
        // column as a string literal, so tipo_pasto="P" compares with the text P. blocchi is a
        // text column, so the sort compares characters, and "10" comes before "2".
        String[] myResultCol = new String[]{"_id", "nome", "data", "blocchi"};
        String selection = "tipo_pasto=\"" + TipoPasto + "\"";
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "blocchi asc,nome asc  ";

        return db.query("t_preferiti", myResultCol, selection, selectionArgs,
                groupBy, having, orderBy);
    }

    /**
     * Deletes a favourite and its ingredients, and always returns true, even when no row had this
     * id. Ingredient rows go first. With foreign keys on, deleting the t_preferiti row while
     * ingredients still reference it raises a constraint error, which delete throws as an
     * SQLException.
     */
    public boolean rimuoviPreferito(Integer idPasto) {

        db.delete("t_ingredienti",
                "idpasto=" + idPasto, null);
        // By this point no ingredient references the favourite, so this delete passes the foreign
        // key check.
        db.delete("t_preferiti",
                "_id=" + idPasto, null);

        return true;
    }

    // Ingredienti di un pasto, sia dagli alimenti standard sia da quelli dell'utente
    public Cursor getIngredientiByPrefID(Integer idPasto) {
        // Joins ingredients to each food table and to their favourite, then unions the two
        // results; an ingredient whose id is in neither food table drops out. Aliases give both
        // halves the same column names. Each row repeats the favourite's name, date and blocks,
        // and _id is the ingredient row id, giving CursorAdapter the column it needs. ORDER BY
        // NOME_INGREDIENTE sorts the combined rows.
        String myQuery = " SELECT t_alimenti.alimento AS NOME_INGREDIENTE,t_alimenti.tipo AS TIPO_INGREDIENTE,t_alimenti._id AS ID_ALI"
                + ",t_preferiti.nome AS NOME_PASTO, t_preferiti.data AS DATA_PASTO, t_preferiti.blocchi AS BLOCCHI_PASTO"
                + ",t_ingredienti.grammi AS GRAMMI, t_ingredienti._id AS _id "
                + " FROM t_ingredienti,t_alimenti,t_preferiti WHERE t_alimenti._id=t_ingredienti.ingrediente AND "
                + "t_ingredienti.idpasto=t_preferiti._id AND t_ingredienti.idpasto=" + idPasto
                + " UNION ALL "
                + " SELECT t_u_alimenti.alimento AS NOME_INGREDIENTE,t_u_alimenti.tipo AS TIPO_INGREDIENTE,t_u_alimenti._id AS ID_ALI"
                + ",t_preferiti.nome AS NOME_PASTO, t_preferiti.data AS DATA_PASTO, t_preferiti.blocchi AS BLOCCHI_PASTO"
                + ",t_ingredienti.grammi AS GRAMMI, t_ingredienti._id AS _id "
                + " FROM t_ingredienti,t_u_alimenti,t_preferiti WHERE t_u_alimenti._id=t_ingredienti.ingrediente AND "
                + "t_ingredienti.idpasto=t_preferiti._id AND t_ingredienti.idpasto=" + idPasto
                + " ORDER BY NOME_INGREDIENTE";
        return db.rawQuery(myQuery, null);
    }

    /**
     * Counts the user food rows and reports whether there are none. InsertAlimentoUtente uses this
     * to decide whether to set the first id explicitly.
     */
    public boolean CheckIfAlimentiUtenteIsEmpty() {
        String NRecord;
        String myQuery = "SELECT count(*) FROM t_u_alimenti";
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        // count(*) always yields exactly one row, so this read cannot hit an empty cursor. The
        // count comes back as decimal text.
        NRecord = myCursor.getString(0);
        myCursor.close();
        return NRecord.equalsIgnoreCase("0");
    }

    // Restituisce tutti gli alimenti dell'utente (alimento, tipo, grammi, blocchic,
    // blocchip, blocchig, qualita') ordinati per nome
    public Cursor getAllAlimentiUtente() {
        // Reads only t_u_alimenti and returns eight columns in the listed order, which differs
        // from the table's own order: blocchic, blocchip and blocchig come before qualita. Callers
        // reading by index must follow this array.
        String[] myResultCol = new String[]{"_id", "alimento", "tipo",
                "grammi", "blocchic", "blocchip", "blocchig", "qualita"};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "alimento asc ";

        return db.query("t_u_alimenti", myResultCol, selection, selectionArgs,
                groupBy, having, orderBy);
    }

    /**
     * Inserts a user food with bound values. When the table is empty, the statement names _id and
     * sets it to 1000, above the seeded ids 1 to 479. After that _id is left out, and SQLite
     * assigns one more than the largest existing id. A null Tipo throws NullPointerException at
     * the first comparison.
     */
    public void InsertAlimentoUtente(String Nome, String Tipo, String Grammi,
                                     String Qual, String BlC, String BlP, String BlG) {
        // The comparison ignores case, so "f" is mapped too; every other value is stored
        // unchanged, lowercase included.
        if (Tipo.equalsIgnoreCase("F")) {
            Tipo = "G";
        }
        String SqlInserimentoAlimentoUtente = "INSERT INTO t_u_alimenti ( ";

        // Il primo alimento dell'utente parte da _id 1000
        if (CheckIfAlimentiUtenteIsEmpty()) {
            SqlInserimentoAlimentoUtente += "_id,";
        }

        SqlInserimentoAlimentoUtente += "alimento,tipo,grammi,qualita,blocchic,blocchip,blocchig,densita ) values (";

        // Same check again, so the value list lines up with the column list built above. No write
        // happens in between, so both calls return the same answer.
        if (CheckIfAlimentiUtenteIsEmpty()) {
            SqlInserimentoAlimentoUtente += " 1000, ";
        }

        // Seven placeholders bind Nome, Tipo, Grammi, Qual, BlC, BlP and BlG in that order, and
        // densita is always "Z". The first user food produces INSERT INTO t_u_alimenti (
        // _id,alimento,...,densita ) values ( 1000, ?,...,"Z"). The next food, inserted without
        // _id, receives 1001.
        SqlInserimentoAlimentoUtente += "?,?,?,?,?,?,?,\"Z\")";

        // execSQL with bind arguments passes the values separately from the SQL, so quotes in a
        // name need no doubling here. It throws SQLException if the statement fails.
        db.execSQL(SqlInserimentoAlimentoUtente, new Object[]{Nome, Tipo, Grammi, Qual, BlC, BlP, BlG});
    }

    /**
     * Removes a user food, then every favourite that uses it, then any ingredient rows still
     * naming it, and always returns true. The favourite ids are collected from t_ingredienti after
     * the food row is gone. That works because ingredients keep the food id and have no foreign
     * key to the food tables.
     */
    public boolean rimuoviAlimentoUtente(Integer idAlimento) {
        String sqlTrovaPastiDaEliminare;

        // Deleting the food first is allowed because nothing in t_ingredienti is constrained to
        // the food tables.
        db.delete("t_u_alimenti",
                "_id=" + idAlimento, null);

        sqlTrovaPastiDaEliminare = "SELECT distinct idpasto FROM t_ingredienti where ingrediente=" + idAlimento;

        Cursor myCursor = db.rawQuery(sqlTrovaPastiDaEliminare, null);

        if (myCursor.moveToFirst()) {
            do {
                // Removes every saved meal holding this food with its ingredients, once per meal
                // because of distinct.
                rimuoviPreferito(myCursor.getInt(0));
            } while (myCursor.moveToNext());
        }

        // The cursor is closed only after the loop, since rimuoviPreferito runs while its rows are
        // still being read.
        myCursor.close();
        // Deletes any ingredient row that still names the food after the loop, so no ingredient
        // refers to it when the method returns.
        db.delete("t_ingredienti",
                "ingrediente=" + idAlimento, null);

        return true;
    }

    /**
     * Returns costante from the t_anche row whose inclusive range holds the measurement: 80.5
     * falls in row 4 (80.00 to 81.10) and gives 35.22. The Float goes into the SQL through
     * toString. A value below 76.20, or one between one row's upper bound and the next lower bound
     * such as 77.35, matches no row, and getFloat throws.
     */
    public Float getCostanteAnche(Float anche) {
        Float CosA;
        String myQuery = " SELECT costante FROM t_anche WHERE dimen_inf <= " + anche + " AND dimen_sup >= " + anche;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosA = myCursor.getFloat(0);
        myCursor.close();
        return CosA;
    }

    /**
     * Same inclusive range lookup on t_addome: 75.0 lies in row 20 (74.90 to 76.10) and gives
     * 20.80. Values under 50.80, or in a gap such as 51.95 between 51.90 and 52.00, match nothing,
     * and the read throws. The last row covers 127.00 to 200.00.
     */
    public Float getCostanteAddome(Float addome) {
        Float CosB;
        String myQuery = " SELECT costante FROM t_addome WHERE dimen_inf <= " + addome + " AND dimen_sup >= " + addome;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosB = myCursor.getFloat(0);
        myCursor.close();
        return CosB;
    }

    /**
     * Same lookup on t_altezza: 170.5 lies in row 25 (170.10 to 171.30) and gives 40.84. The table
     * starts at 139.70 and its last row reaches 250.00. A value outside that span, or in a gap
     * between rows, throws on the read.
     */
    public Float getCostanteAltezza(Float altezza) {
        Float CosC;
        String myQuery = " SELECT costante FROM t_altezza WHERE dimen_inf <= " + altezza + " AND dimen_sup >= " + altezza;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosC = myCursor.getFloat(0);
        myCursor.close();
        return CosC;
    }

    /**
     * Returns the _id of the t_vita_polso_peso row whose inclusive bounds hold the value;
     * getUominiTabellaValore later uses it as the row of t_vita_polso_valori. For example, 70.0
     * lies in row 7 (68 to 70.2), so the result is 7. Values under 54.4, or in a gap such as
     * 56.65, throw. The last row covers 136.1 to 9999.
     */
    public Integer getUominiRigaPeso(Float peso) {
        Integer RIGA_PESO;
        String myQuery = " SELECT _id FROM t_vita_polso_peso WHERE dimen_inf <= " + peso + " AND dimen_sup >= " + peso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        RIGA_PESO = myCursor.getInt(0);
        myCursor.close();
        return RIGA_PESO;
    }

    /**
     * Returns the _id of the t_vita_polso row holding the value, used as the column number of
     * t_vita_polso_valori. For example, 60.0 lies in row 4 (59.7 to 60.9), so the result is 4.
     * Values under 55.9, or in a gap such as 57.15, throw. The last row runs to 3000.
     */
    public Integer getUominiColonnaVitaPolso(Float VitaMenoPolso) {
        Integer COLONNA_VITA_POLSO;
        String myQuery = " SELECT _id FROM t_vita_polso WHERE dimen_inf <= " + VitaMenoPolso + " AND dimen_sup >= " + VitaMenoPolso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        COLONNA_VITA_POLSO = myCursor.getInt(0);
        myCursor.close();
        return COLONNA_VITA_POLSO;
    }

    /**
     * Reads one cell of t_vita_polso_valori. The first argument picks the row by _id, and the
     * second becomes the column name C_ followed by the number. With row 7 and column 4 from the
     * examples above, the query is SELECT C_4 FROM t_vita_polso_valori WHERE _id=7, which returns
     * 7. A column outside 1 to 57 makes rawQuery throw SQLiteException. A row outside 1 to 37
     * gives an empty cursor, and the read throws.
     */
    public Integer getUominiTabellaValore(Integer peso, Integer VitaMenoPolso) {
        Integer Valore;
        String myQuery = " SELECT C_" + VitaMenoPolso + " FROM t_vita_polso_valori WHERE _id=" + peso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        Valore = myCursor.getInt(0);
        myCursor.close();
        return Valore;
    }

    // Controllo se esiste un record con la stessa data;
    public boolean CheckIfEsisteMisura(Integer dataG, Integer dataM, Integer dataY) {
        // Reports whether at least one t_misure row has this exact day, month and year; only a
        // count of "0" means none. A null argument is written as null in the SQL, where = never
        // matches, so the answer is then false.
        String myQuery = "SELECT count(*) FROM t_misure WHERE giorno=" + dataG
                + " AND mese=" + dataM + " AND anno=" + dataY;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        String NRecord = myCursor.getString(0);
        myCursor.close();
        return !NRecord.equalsIgnoreCase("0");
    }

    /**
     * Inserts one measurement by concatenating every value into the SQL text. Each Float is
     * written through toString, so 72.5 appears as 72.5. A null argument is written as the word
     * null, which SQL reads as NULL, so that column is stored empty. Nothing stops two rows for
     * the same day; CheckIfEsisteMisura is how a caller detects one first.
     */
    public void insertMisurazione(Integer IdPersona, Integer DataG, Integer DataM, Integer DataY, Float mm, Float mg, Float pmm, Float pmg, Float peso, Float addome, Float anche_polso) {
        String InsertMisuraSql = " INSERT INTO t_misure(idPersona,giorno,mese,anno,massa_magra," +
                "massa_grassa,percent_massa_magra,percent_massa_grassa,peso,addome,anche_polso) values (" + IdPersona + "," + DataG + "," + DataM
                + "," + DataY + "," + mm + "," + mg + "," + pmm + "," + pmg + "," + peso + "," + addome + "," + anche_polso + ")";
        // execSQL throws SQLException when the statement fails, unlike insert, which returns -1.
        db.execSQL(InsertMisuraSql);
    }

    //Restituiamo Tutte le misure di un mese
    public Cursor getAllMisureByMonth(int mese, int anno) {
        // Returns every column of t_misure in table order: _id, idPersona, giorno, mese, anno,
        // then the seven floats. Index 2 is giorno and index 5 is massa_magra. Rows are sorted by
        // day, and an empty month gives an empty cursor that the caller must still close.
        String StringSql = " SELECT * from t_misure WHERE mese=" + mese + " AND anno=" + anno + " order by giorno";
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Restituiamo le misure di un dato giorno
    public Cursor getMisuraByDay(int giorno, int mese, int anno) {
        // Returns all measurements of one day, and there can be several, since nothing enforces
        // one per date. order by 2 sorts by the second column of SELECT *, which is idPersona.
        String StringSql = " SELECT * from t_misure WHERE giorno=" + giorno + " AND mese=" + mese + " AND anno=" + anno + " order by 2";
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Restituiamo la misura con un dato id
    public Cursor getMisuraById(int id) {
        // Returns at most one row, since _id is the primary key. The cursor is unpositioned, and
        // the caller moves and closes it.
        String StringSql = " SELECT * from t_misure WHERE _id=" + id;
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Cancelliamo le misure di un mese
    public void DeleteMisureByMonth(int mese, int anno) {
        // Deletes every measurement whose mese and anno equal the arguments. execSQL returns
        // nothing, so the caller cannot tell how many rows were removed.
        String StringSql = " delete from t_misure WHERE (mese=" + mese + " AND anno=" + anno + ")";
        db.execSQL(StringSql);
    }

    //Cancelliamo le misure di un dato giorno
    public void DeleteMisureByDay(int giorno, int mese, int anno) {
        // Deletes all measurements of one day, whatever idPersona they carry.
        String StringSql = " delete from t_misure WHERE (giorno=" + giorno + " AND mese=" + mese + " AND anno=" + anno + ")";
        db.execSQL(StringSql);
    }


	/**
	 * Throws NullPointerException if called before open() or getDB(), since db is still null then.
	 * After close() it returns false.
	 */
	public boolean CheckIfIsOpen() {
		return db.isOpen();
	}


    /**
     * Assigns the helper's writable database to db. The first call on a device creates the file
     * and runs onConfigure and then onCreate. A call after DB_VERSION has changed runs onUpgrade
     * or onDowngrade first. Errors while opening surface here as SQLiteException.
     */
    public void open() {

        db = openHelper.getWritableDatabase();
    }



	/**
	 * Closes the shared connection. db keeps the closed instance, so later queries throw
	 * IllegalStateException until open() or getDB() fetches a new one.
	 */
	public void close() {

		db.close();
	}



	/**
	 * Does what open() does and also returns the connection. While it stays open, the helper hands
	 * back the same object, so earlier references remain valid.
	 */
	public SQLiteDatabase getDB() {

		db = openHelper.getWritableDatabase();

		return db;

	}

	// Nested SQLite open helper: creates the tables and seed rows, and handles upgrades and downgrades.
	private static class ZonaOpenHelper extends SQLiteOpenHelper {

        /**
         * Passes name, factory and version straight to SQLiteOpenHelper; a null factory selects
         * the default cursor type.
         */
        public ZonaOpenHelper(Context context, String db_name,
                              SQLiteDatabase.CursorFactory factory, int version) {

            super(context, db_name, factory, version);
        }

        // The PRAGMA in onCreate runs inside its transaction, where SQLite ignores it, and holds
        // for one connection only; this turns foreign keys on for every connection, before it is used.
        @Override
        public void onConfigure(SQLiteDatabase db) {
            // With this on, inserting an ingredient whose idpasto has no favourite row fails. A
            // favourite row also cannot be deleted while ingredients still point to it, which is
            // why rimuoviPreferito deletes from t_ingredienti first.
            db.setForeignKeyConstraintsEnabled(true);
        }

    	
        /**
         * Runs inside a transaction opened by SQLiteOpenHelper: once when the file is new, and
         * again from onUpgrade and onDowngrade after they drop the reference tables. User tables
         * use IF NOT EXISTS, so their rows survive a rerun. Every seeded row gets a fixed _id, so
         * food ids stored in t_ingredienti point to the same foods after each rebuild. If any
         * statement throws, the transaction rolls back.
         */
        @Override
        public void onCreate(SQLiteDatabase db) { 
        	
        	// Created without IF NOT EXISTS, so t_alimenti must not exist when onCreate runs;
        	// onUpgrade and onDowngrade drop it first.
        	db.execSQL("create table t_alimenti ( _id integer primary key, alimento text, tipo text, grammi text, qualita text, blocchic text, blocchip text, blocchig text, densita text   )");
        	
        	// IF NOT EXISTS keeps the user's foods when onCreate reruns during a version change.
        	db.execSQL("create table  IF NOT EXISTS t_u_alimenti ( _id integer primary key, alimento text, tipo text, grammi text, qualita text, blocchic text, blocchip text, blocchig text, densita text   )");
        	
        	//Tabella con i pasti personalizzati
        	db.execSQL("create table IF NOT EXISTS t_preferiti ( _id integer primary key, nome text, data date, blocchi text, tipo_pasto text, idPersona integer )");
            
        	//Tabella con gli ingredienti dei pasti personalizzati
        	db.execSQL("create table IF NOT EXISTS t_ingredienti ( _id integer primary key, idpasto integer, ingrediente integer, blocchi text, grammi text, FOREIGN KEY(idpasto) REFERENCES t_preferiti(_id ))");
        	
        	// Tabelle con le misure Zona 
        	db.execSQL("create table IF NOT EXISTS t_addome ( _id integer primary key, dimen_inf float, dimen_sup float, costante float )");
        	// Range tables: each row maps an inclusive dimen_inf to dimen_sup interval to a
        	// costante, read by the getCostante methods.
        	db.execSQL("create table IF NOT EXISTS t_altezza ( _id integer primary key, dimen_inf float, dimen_sup float, costante float )");
        	db.execSQL("create table IF NOT EXISTS t_anche ( _id integer primary key, dimen_inf float, dimen_sup float, costante float )");
        	// These range tables carry no costante. Their _id values are the results of
        	// getUominiColonnaVitaPolso and getUominiRigaPeso.
        	db.execSQL("create table IF NOT EXISTS t_vita_polso ( _id integer primary key, dimen_inf float, dimen_sup float )");
        	db.execSQL("create table IF NOT EXISTS t_vita_polso_peso ( _id integer primary key, dimen_inf float, dimen_sup float )");
        	// The 57 value columns correspond one to one with the 57 rows of t_vita_polso. The 37
        	// grid rows correspond to the 37 rows of t_vita_polso_peso.
        	db.execSQL("create table IF NOT EXISTS t_vita_polso_valori (_id integer primary key, C_1 integer, C_2 integer, C_3 integer, C_4 integer, C_5 integer, C_6 integer, C_7 integer, C_8 integer, C_9 integer, C_10 integer, C_11 integer, C_12 integer, C_13 integer, C_14 integer, C_15 integer, C_16 integer, C_17 integer, C_18 integer, C_19 integer, C_20 integer, C_21 integer, C_22 integer, C_23 integer, C_24 integer, C_25 integer, C_26 integer, C_27 integer, C_28 integer, C_29 integer, C_30 integer, C_31 integer, C_32 integer, C_33 integer, C_34 integer, C_35 integer, C_36 integer, C_37 integer, C_38 integer, C_39 integer, C_40 integer, C_41 integer, C_42 integer, C_43 integer, C_44 integer, C_45 integer, C_46 integer, C_47 integer, C_48 integer, C_49 integer, C_50 integer, C_51 integer, C_52 integer, C_53 integer, C_54 integer, C_55 integer, C_56 integer, C_57 integer) ");
	    	
        	//Tabella per le misure antropometriche
	    	String table_MISURE="create table IF NOT EXISTS t_misure ( _id integer primary key, idPersona integer,giorno integer,mese integer,anno integer,massa_magra float,massa_grassa float,percent_massa_magra float,percent_massa_grassa float,peso float,addome float,anche_polso float)";
	    	
	    	 // t_misure is created only if missing and is never dropped, so stored measurements
	    	 // outlast every version change.
	    	 db.execSQL(table_MISURE);
        	
        	db.execSQL(" PRAGMA foreign_keys = ON ");
        	
        	// On Android, System.out goes to logcat. onUpgrade and onDowngrade call onCreate, so
        	// this line also appears on every version change, not only at first creation.
        	System.out.println("[ZonaOpenHelper] ----------------------- CREAZIONE DB ---------------");
        	// Seed values follow the table's column order: _id, alimento, tipo, grammi, qualita,
        	// blocchic, blocchip, blocchig, densita. Strings are in double quotes, which SQLite
        	// accepts as literals here because no column has those names. Ids 1 to 27 have tipo
        	// "G".
        	db.execSQL("insert into t_alimenti values(1,\"Anacardi\",\"G\",\"6\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(2,\"Arachidi tostate\",\"G\",\"6\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(3,\"Avocado\",\"G\",\"13\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(4,\"Burro\",\"G\",\"4\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(5,\"Burro di arachidi\",\"G\",\"6\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(6,\"Cacao amaro in polvere\",\"G\",\"12\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(7,\"Cacao magro in polvere\",\"G\",\"25\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(8,\"Cocco fresco\",\"G\",\"10\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(9,\"Cocco essiccato (farina)\",\"G\",\"5\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(10,\"Maionese\",\"G\",\"4\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(11,\"Mandorle\",\"G\",\"5\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(12,\"Margarina vegetale\",\"G\",\"4\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(13,\"Margarina di grassi animali\",\"G\",\"4\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(14,\"Mascarpone\",\"G\",\"6\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(15,\"Nocciole secche\",\"G\",\"5\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(16,\"Noci secche\",\"G\",\"4\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(17,\"Oli vegetali\",\"G\",\"3\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	// The apostrophe needs no escaping inside the double-quoted SQL literal. The stored
        	// name contains a single apostrophe, which getIDAlimentoByNome matches after doubling
        	// it in its own query.
        	db.execSQL("insert into t_alimenti values(18,\"Olio extravergine d'oliva\",\"G\",\"3\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(19,\"Olive nere (tipo baresane)\",\"G\",\"12\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(20,\"Olive verdi\",\"G\",\"20\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(21,\"Olive verdi in salamoia\",\"G\",\"25\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(22,\"Papavero, semi\",\"G\",\"7\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(23,\"Pinoli\",\"G\",\"6\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(24,\"Pistacchi\",\"G\",\"5\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(25,\"Sesamo, semi\",\"G\",\"6\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(26,\"Strutto\",\"G\",\"3\",\"R\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(27,\"Zucca, semi\",\"G\",\"6\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	// Ids 28 to 247 have tipo "P". Their blocchig holds "0", "0.5" or "1", and the milk
        	// and yogurt rows also carry a nonzero blocchic.
        	db.execSQL("insert into t_alimenti values(28,\"Acciuga (o alice), fresca\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(29,\"Acciuga (o alice) sotto sale\",\"P\",\"30\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(30,\"Acciuga (o alice) sott'olio\",\"P\",\"30\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(31,\"Agnello, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(32,\"Agnello, coratella (anche cuore e fegato)\",\"P\",\"45\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(33,\"Anatra, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(34,\"Anguilla d'allevamento, filetti\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(35,\"Anguilla di fiume\",\"P\",\"60\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(36,\"Anguilla di mare\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(37,\"Anguilla marinata\",\"P\",\"47\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(38,\"Aragosta fresca\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(39,\"Aringa fresca\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(40,\"Aringa affumicata\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(41,\"Aringa marinata\",\"P\",\"40\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(42,\"Aringa sotto sale\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(43,\"Baccal\u00e0\",\"P\",\"25\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(44,\"Bottarga\",\"P\",\"20\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(45,\"Bovino, lombata magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(46,\"Bovino, cervello\",\"P\",\"70\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(47,\"Bovino, cuore\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(48,\"Bovino, fegato\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(49,\"Bovino, lingua\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(50,\"Bovino, milza\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(51,\"Bovino, polmone\",\"P\",\"50\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(52,\"Bovino, rene\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(53,\"Bovino, tagli semigrassi\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(54,\"Bovino, trippa\",\"P\",\"45\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(55,\"Branzino\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(56,\"Bresaola\",\"P\",\"20\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(57,\"Brie\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(58,\"Bufalo, polpa magra\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(59,\"Caciocavallo\",\"P\",\"20\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(60,\"Cacioricotta di capra\",\"P\",\"60\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(61,\"Caciotta di pecora\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(62,\"Caciotta mista\",\"P\",\"30\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(63,\"Caciotta vaccina\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(64,\"Calamaro, fresco o surgelato\",\"P\",\"55\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(65,\"Camembert\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(66,\"Capitone\",\"P\",\"55\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(67,\"Capocollo, sgrassato\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(68,\"Capra, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(69,\"Capretto, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(70,\"Carne di manzo in gelatina, in scatola\",\"P\",\"55\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(71,\"Carne di manzo pressata, in scatola\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(72,\"Carne salada\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(73,\"Carpa\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(74,\"Cavallo, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(75,\"Cavallo, cuore\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(76,\"Cavallo, fegato\",\"P\",\"30\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(77,\"Caviale\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(78,\"Cefalo muggine\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(79,\"Cefalo muggine, uova (bottarga)\",\"P\",\"20\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(80,\"Cernia\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(81,\"Cervo\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(82,\"Ciccioli\",\"P\",\"20\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(83,\"Cinghiale, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(84,\"Coda di rospo\",\"P\",\"55\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(85,\"Coniglio, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(86,\"Coppa di Parma\",\"P\",\"30\",\"R\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(87,\"Coregone ( o coricone)\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(88,\"Cozza (o mitilo)\",\"P\",\"60\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(89,\"Crescenza\",\"P\",\"45\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(90,\"Daino, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(91,\"Dentice\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(92,\"Edam\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(93,\"Emmenthal\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(94,\"Fagiano\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(95,\"Faraona, coscio con pelle\",\"P\",\"30\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(96,\"Faraona, coscio senza pelle\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(97,\"Faraona, petto senza pelle\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(98,\"Feta\",\"P\",\"45\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(99,\"Fiocchi di formaggio magro\",\"P\",\"70\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(100,\"Fior di latte\",\"P\",\"35\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(101,\"Fontina\",\"P\",\"30\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(102,\"Formaggino\",\"P\",\"60\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(103,\"Formaggio spalmabile light\",\"P\",\"75\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(104,\"Gallina, petto senza pelle\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(105,\"Gamberi freschi (o scongelati)\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(106,\"Giuncata\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(107,\"Gorgonzola\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(108,\"Grana\",\"P\",\"20\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(109,\"Granchio, polpa in scatola\",\"P\",\"40\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(110,\"Granseola\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(111,\"Groviera\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(112,\"Halibut\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(113,\"Lattarini\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	// From here through id 119, and again for yogurt ids 243 to 247, blocchic is "1", so
        	// getBlocchiCByID returns "1" for these foods.
        	db.execSQL("insert into t_alimenti values(114,\"Latte di bufala\",\"P\",\"150\",\"G\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(115,\"Latte di capra\",\"P\",\"180\",\"V\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(116,\"Latte di mucca, intero\",\"P\",\"200\",\"G\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(117,\"Latte di mucca, parzialmente scremato\",\"P\",\"200\",\"V\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(118,\"Latte di mucca, scremato\",\"P\",\"200\",\"V\",\"1\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(119,\"Latte di pecora\",\"P\",\"130\",\"G\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(120,\"Luccio\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")"); 
        	db.execSQL("insert into t_alimenti values(121,\"Lumaca\",\"P\",\"55\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(122,\"Lupini (ammollati)\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(123,\"Maccarello\",\"P\",\"41\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(124,\"Maiale, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(125,\"Maiale, cuore\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(126,\"Maiale, fegato\",\"P\",\"30\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(128,\"Mazzancolle\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(129,\"Mel\u00f9 (o stoccafisso), fresco\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(130,\"Mel\u00f9 (o stoccafisso), secco\",\"P\",\"19\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(131,\"Mel\u00f9 (o stoccafisso), ammollato\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(132,\"Merluzzo, fresco\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(133,\"Merluzzo, secco (baccal\u00e0)\",\"P\",\"25\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(134,\"Mormora\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(135,\"Mortadella\",\"P\",\"50\",\"R\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(136,\"Mozzarella di bufala\",\"P\",\"40\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(137,\"Mozzarella di mucca\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(138,\"Nasello\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(139,\"Oca, polpa magra\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(140,\"Occhiata\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(141,\"Orata\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(142,\"Ostrica\",\"P\",\"70\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(143,\"Pagello\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(144,\"Palombo\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(145,\"Pancetta\",\"P\",\"35\",\"R\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(146,\"Parmigiano\",\"P\",\"20\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(147,\"Pecora, polpa magra\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")"); 
        	db.execSQL("insert into t_alimenti values(148,\"Pecora, cuore\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(149,\"Pecora, fegato\",\"P\",\"35\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(150,\"Pecorino\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(151,\"Pecorino romano\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(152,\"Persico\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");  
        	db.execSQL("insert into t_alimenti values(153,\"Pesce gatto\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(154,\"Pesce spada\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(155,\"Pesce spatola\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(156,\"Platessa\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(157,\"Pollo, ala con pelle\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(158,\"Pollo, cuore\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(159,\"Pollo, fegato\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(160,\"Pollo, intero con pelle\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(161,\"Pollo, intero senza pelle\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(162,\"Pollo, petto\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(163,\"Pollo, coscio con pelle\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(164,\"Pollo, coscio senza pelle\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(165,\"Polpo\",\"P\",\"70\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(166,\"Prosciutto cotto\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(167,\"Prosciutto cotto sgrassato\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(168,\"Prosciutto crudo di montagna, sgrassato\",\"P\",\"25\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(169,\"Prosciutto crudo di Parma, sgrassato\",\"P\",\"25\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(170,\"Prosciutto crudo San Daniele, sgrassato\",\"P\",\"25\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(171,\"Prosciutto crudo gambuccio\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(172,\"Provolone\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(173,\"Quaglia\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(174,\"Quartirolo\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(175,\"Rana\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")"); 
        	db.execSQL("insert into t_alimenti values(176,\"Rana pescatrice (v. coda di rospo)\",\"P\",\"55\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(177,\"Razza\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(178,\"Ricotta di bufala\",\"P\",\"70\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(179,\"Ricotta di mucca\",\"P\",\"80\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(180,\"Ricotta di pecora\",\"P\",\"75\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(181,\"Robiola\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(182,\"Rombo\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(183,\"Salame cacciatorino\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(184,\"Salame Milano\",\"P\",\"25\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(185,\"Salame ungherese\",\"P\",\"30\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(186,\"Salmone fresco\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(187,\"Salmone affumicato\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(188,\"Salmone in salamoia\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(189,\"Salsiccia di fegato\",\"P\",\"55\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(190,\"Salsiccia di maiale, fresca\",\"P\",\"45\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(191,\"Salsiccia di maiale, secca\",\"P\",\"30\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(192,\"Saraghina\",\"P\",\"35\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(193,\"Sarago\",\"P\",\"45\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(194,\"Sarda\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(195,\"Sardine sott'olio sgocciolate\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(196,\"Sardine sotto sale\",\"P\",\"25\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(197,\"Scamorza\",\"P\",\"30\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(198,\"Scampi\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(199,\"Scorfano\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(200,\"Seppia\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(201,\"Sgombro (o maccarello), fresco\",\"P\",\"41\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(202,\"Sgombro (o maccarello), in salamoia\",\"P\",\"35\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(203,\"Soia (bevanda alla)\",\"P\",\"250\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	// The only seeded row with "0.5" in blocchic.
        	db.execSQL("insert into t_alimenti values(204,\"Soia, farina\",\"P\",\"20\",\"G\",\"0.5\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(205,\"Soia, fiocchi\",\"P\",\"15\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(206,\"Soia, isolato proteico\",\"P\",\"8\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(207,\"Soia ristrutturata (granulare, bistecche e bocconcini)\",\"P\",\"15\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(208,\"Soia, salsa\",\"P\",\"80\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(209,\"Soia secca (fagioli gialli)\",\"P\",\"20\",\"G\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(210,\"Sogliola\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(211,\"Speck sgrassato\",\"P\",\"25\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(212,\"Spigola\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(213,\"Spinarolo\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(214,\"Spratto (o saraghina)\",\"P\",\"35\",\"V\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(215,\"Stoccafisso\",\"P\",\"20\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(216,\"Storione\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(217,\"Storione, uova (caviale)\",\"P\",\"25\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(218,\"Stracchino\",\"P\",\"40\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(219,\"Struzzo, polpa magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(220,\"Suro (o sugarello)\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(221,\"Tacchino, intero con pelle\",\"P\",\"35\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(222,\"Tacchino, intero senza pelle\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(223,\"Tacchino, petto\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(224,\"Tacchino, coscio con pelle\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(225,\"Tacchino, coscio senza pelle\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(226,\"Tacchino, fesa arrosto\",\"P\",\"30\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(227,\"Taleggio\",\"P\",\"35\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(228,\"Tinca\",\"P\",\"40\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(229,\"Tonno fresco\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(230,\"Tonno in salamoia\",\"P\",\"30\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(231,\"Tonno sott'olio sgocciolato\",\"P\",\"30\",\"G\",\"0\",\"0\",\"0.5\",\"Z\")");
        	// The stored name ends with a space, and names compare exactly, so getIDAlimentoByNome
        	// only finds this row if the trailing space is included. The same holds for the row
        	// with id 299.
        	db.execSQL("insert into t_alimenti values(232,\"Tonno al naturale \",\"P\",\"30\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(233,\"Triglia\",\"P\",\"45\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(234,\"Trippa (v. bovino)\",\"P\",\"45\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(235,\"Trota\",\"P\",\"50\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(236,\"Uova di anatra, intero\",\"P\",\"55\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(237,\"Uova di gallina, albume\",\"P\",\"65\",\"V\",\"0\",\"0\",\"0\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(238,\"Uova di gallina, intero\",\"P\",\"55\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(239,\"Uova di gallina, tuorlo\",\"P\",\"45\",\"R\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(240,\"Vitello, lombata magra\",\"P\",\"35\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(241,\"Vitello, coratella (anche cuore e fegato)\",\"P\",\"40\",\"G\",\"0\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(242,\"Vongola\",\"P\",\"70\",\"V\",\"0\",\"0\",\"0.5\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(243,\"Yogurt da latte di capra, intero\",\"P\",\"180\",\"G\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(244,\"Yogurt da latte di mucca, alla frutta\",\"P\",\"200\",\"R\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(245,\"Yogurt da latte di mucca, Intero\",\"P\",\"200\",\"G\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(246,\"Yogurt da latte di mucca, parzialmente scremato\",\"P\",\"200\",\"V\",\"1\",\"0\",\"1\",\"Z\")");
        	db.execSQL("insert into t_alimenti values(247,\"Yogurt da latte di mucca, scremato\",\"P\",\"200\",\"V\",\"1\",\"0\",\"0\",\"Z\")");
        	// Ids 248 to 479 have tipo "C". All three block columns are "0", and densita holds
        	// "M", "B" or "A" instead of "Z".
        	db.execSQL("insert into t_alimenti values(248,\"Aglio\",\"C\",\"107\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(249,\"Agretti\",\"C\",\"400\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(250,\"Albicocche\",\"C\",\"130\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(251,\"Albicocche disidratate\",\"C\",\"11\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(252,\"Albicocche sciroppate\",\"C\",\"55\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(253,\"Albicocche secche\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(254,\"Amaranto\",\"C\",\"14\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(255,\"Amarene\",\"C\",\"90\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(256,\"Ananas\",\"C\",\"90\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(257,\"Ananas sciroppato\",\"C\",\"55\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(258,\"Arance\",\"C\",\"115\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(259,\"Arance, succo\",\"C\",\"110\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(260,\"Asparagi di bosco\",\"C\",\"225\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(261,\"Asparagi di campo\",\"C\",\"275\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(262,\"Asparagi di serra\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(263,\"Avena, chicchi\",\"C\",\"12\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(264,\"Avena, farina\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(265,\"Avena, fiocchi\",\"C\",\"12\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(266,\"Banane\",\"C\",\"60\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(267,\"Barbabietole rosse\",\"C\",\"225\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(268,\"Basilico\",\"C\",\"176\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(269,\"Bieta\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(270,\"Birra chiara\",\"C\",\"250\",\"R\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(271,\"Biscotti integrali\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(272,\"Biscotti secchi\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(273,\"Broccoletti di rapa\",\"C\",\"450\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(274,\"Broccolo a testa\",\"C\",\"290\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(275,\"Canditi\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(276,\"Carciofi\",\"C\",\"360\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(277,\"Cardi\",\"C\",\"530\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(278,\"Carote\",\"C\",\"120\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(279,\"Carrube, farina\",\"C\",\"22\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(280,\"Castagne\",\"C\",\"25\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(281,\"Castagne arrosto\",\"C\",\"22\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(282,\"Castagne, farina\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(283,\"Castagne secche\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(284,\"Cavolfiore\",\"C\",\"330\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(285,\"Cavolini di Bruxelles\",\"C\",\"215\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(286,\"Cavolo broccolo\",\"C\",\"450\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(287,\"Cavolo cappuccio rosso\",\"C\",\"330\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(288,\"Cavolo cappuccio verde\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(289,\"Cavolo verza\",\"C\",\"370\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(290,\"Ceci, farina\",\"C\",\"16\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(291,\"Ceci, in scatola\",\"C\",\"65\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(292,\"Ceci secchi\",\"C\",\"20\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(293,\"Cetrioli\",\"C\",\"500\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(294,\"Cicoria coltivata\",\"C\",\"530\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(295,\"Cicoria di campo\",\"C\",\"1300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(296,\"Ciliege\",\"C\",\"100\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(297,\"Ciliege candite\",\"C\",\"14\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(298,\"Cime di rapa\",\"C\",\"290\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(299,\"Cioccolato al latte \",\"C\",\"18\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(300,\"Cioccolato fondente\u00a0 > 70%\",\"C\",\"18\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(301,\"Cipolle\",\"C\",\"160\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(302,\"Cipolline\",\"C\",\"105\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(303,\"Clementine\",\"C\",\"100\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(304,\"Cocomero\",\"C\",\"250\",\"R\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(305,\"Cornflakes\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(306,\"Crackers salati\",\"C\",\"11\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(307,\"Croissants\",\"C\",\"25\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(308,\"Crostata con marmellata\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(309,\"Crusca di frumento\",\"C\",\"35\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(310,\"Fagioli borlotti, freschi\",\"C\",\"40\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(311,\"Fagioli borlotti, in scatola\",\"C\",\"60\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(312,\"Fagioli borlotti, secchi\",\"C\",\"20\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(313,\"Fagioli cannellini, in scatola\",\"C\",\"70\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(314,\"Fagioli cannellini, secchi\",\"C\",\"20\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(315,\"Fagiolini freschi\",\"C\",\"375\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(316,\"Farro, chicchi\",\"C\",\"13\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(317,\"Farro, farina\",\"C\",\"13\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(318,\"Fave fresche\",\"C\",\"200\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(319,\"Fave secche\",\"C\",\"30\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(320,\"Fecola di patate\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(321,\"Fette biscottate\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(322,\"Fette biscottate integrali\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(323,\"Fichi\",\"C\",\"80\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(324,\"Fichi canditi\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(325,\"Fichi secchi\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(326,\"Fichi d'India\",\"C\",\"70\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(327,\"Finocchi\",\"C\",\"900\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(328,\"Fiori di zucca\",\"C\",\"1800\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(329,\"Foglie di rapa\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(330,\"Fragole\",\"C\",\"170\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(331,\"Friggitelli\",\"C\",\"150\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(332,\"Fruttosio\",\"C\",\"10\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(333,\"Frumento, chicchi\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(334,\"Frumento, farina integrale\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(335,\"Frumento, germe di\",\"C\",\"15\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(336,\"Funghi chiodini (armillaria mellea)\",\"C\",\"1000\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(337,\"Funghi coltivati pleurotes\",\"C\",\"200\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(338,\"Funghi coltivati prataioli\",\"C\",\"1120\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(339,\"Funghi porcini\",\"C\",\"900\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(340,\"Germogli di soia\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(341,\"Grano saraceno, chicchi\",\"C\",\"14\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(342,\"Grano saraceno, farina\",\"C\",\"14\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(343,\"Grissini\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(344,\"Indivia verde\",\"C\",\"330\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(345,\"Indivia belga\",\"C\",\"280\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(346,\"Kaki\",\"C\",\"55\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(347,\"Kamut, chicchi\",\"C\",\"13\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(348,\"Kamut, farina\",\"C\",\"13\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(349,\"Ketchup\",\"C\",\"38\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(350,\"Kiwi\",\"C\",\"100\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(351,\"Lamponi\",\"C\",\"140\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(352,\"Lattuga\",\"C\",\"400\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(353,\"Lattuga a cappuccio\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(354,\"Lattuga da taglio\",\"C\",\"410\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(355,\"Lenticchie in scatola\",\"C\",\"60\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(356,\"Lenticchie secche\",\"C\",\"20\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(357,\"Limoni\",\"C\",\"390\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(358,\"Limoni, succo\",\"C\",\"640\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(359,\"Loti (v. kaki)\",\"C\",\"55\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(360,\"Mais\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(361,\"Mais, amido di\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(362,\"Mais dolce in scatola\",\"C\",\"45\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(363,\"Mandaranci\",\"C\",\"70\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(364,\"Mandarini\",\"C\",\"50\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(365,\"Mango\",\"C\",\"70\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(366,\"Marmellata\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(367,\"Melagrane\",\"C\",\"60\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(368,\"Melanzane\",\"C\",\"350\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(369,\"Mele annurche\",\"C\",\"90\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(370,\"Mele cotogne\",\"C\",\"140\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(371,\"Mele deliziose\",\"C\",\"80\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(372,\"Mele golden\",\"C\",\"85\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(373,\"Mele renette\",\"C\",\"90\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(374,\"Mele disidratate\",\"C\",\"10\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(375,\"Melone d'estate\",\"C\",\"120\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(376,\"Melone d'inverno\",\"C\",\"180\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(377,\"Menta\",\"C\",\"170\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(378,\"Miele\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(379,\"Miglio\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(380,\"Mirtilli\",\"C\",\"175\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(381,\"Muesli\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(382,\"Nespole\",\"C\",\"150\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(383,\"Orzo decorticato\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(384,\"Orzo, farina\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(385,\"Orzo mondo\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(386,\"Orzo perlato\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(387,\"Pane al latte\",\"C\",\"20\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(388,\"Pane all'olio\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(389,\"Pane azzimo\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(390,\"Pane di segale\",\"C\",\"20\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(391,\"Pane di tipo 0\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(392,\"Pane di tipo 00\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(393,\"Pane integrale\",\"C\",\"20\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(394,\"Panettone\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(395,\"Pangrattato\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(396,\"Pangrattato integrale\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(397,\"Papaia\",\"C\",\"130\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(398,\"Pasta all'uovo fresca\",\"C\",\"18\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(399,\"Pasta all'uovo secca\",\"C\",\"12\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(400,\"Pasta di semola\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(401,\"Patate\",\"C\",\"50\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(402,\"Patate americane\",\"C\",\"40\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(403,\"Patatine fritte (in busta)\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(404,\"Peperoncini\",\"C\",\"235\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(405,\"Peperoni gialli\",\"C\",\"130\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(406,\"Peperoni rossi\",\"C\",\"130\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(407,\"Peperoni verdi\",\"C\",\"150\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(408,\"Pere\",\"C\",\"100\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(409,\"Pere candite\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(410,\"Pesche\",\"C\",\"150\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(411,\"Pesche disidratate\",\"C\",\"10\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(412,\"Pesche sciroppate\",\"C\",\"65\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(413,\"Pesche secche\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(414,\"Peschenoci\",\"C\",\"150\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(415,\"Piselli freschi\",\"C\",\"140\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(416,\"Piselli in scatola\",\"C\",\"80\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(417,\"Piselli secchi\",\"C\",\"20\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(418,\"Piselli surgelati\",\"C\",\"90\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(419,\"Pizza bianca\",\"C\",\"15\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(420,\"Pizza con pomodoro\",\"C\",\"20\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(421,\"Pizza margherita\",\"C\",\"18\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(422,\"Pomodori, conserva\",\"C\",\"45\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(423,\"Pomodori da insalata\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(424,\"Pomodori maturi\",\"C\",\"260\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(425,\"Pomodori pachino\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(426,\"Pomodori, passata\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(427,\"Pomodori, pelati in scatola\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	// Two spaces separate the words in this name, and an exact name lookup must include
        	// both.
        	db.execSQL("insert into t_alimenti values(428,\"Pomodori  San Marzano\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(429,\"Pomodori secchi\",\"C\",\"35\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(430,\"Pomodori, succo\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(431,\"Pompelmo\",\"C\",\"150\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(432,\"Pop corn\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(433,\"Porri\",\"C\",\"175\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(434,\"Prugne gialle\",\"C\",\"125\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(435,\"Prugne rosse\",\"C\",\"85\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(436,\"Prugne secche\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(437,\"Puntarelle\",\"C\",\"500\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(438,\"Quinoa, chicchi\",\"C\",\"14\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(439,\"Quinoa, farina\",\"C\",\"14\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(440,\"Radicchio rosso\",\"C\",\"560\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(441,\"Radicchio verde\",\"C\",\"1800\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(442,\"Rape\",\"C\",\"237\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(443,\"Ravanelli\",\"C\",\"500\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(444,\"Ribes\",\"C\",\"135\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(445,\"Riso basmati\",\"C\",\"12\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(446,\"Riso brillato\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(447,\"Riso selvaggio\",\"C\",\"13\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(448,\"Riso soffiato\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(449,\"Rosmarino\",\"C\",\"65\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(450,\"Rucola\",\"C\",\"230\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(451,\"Salvia\",\"C\",\"60\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(452,\"Scalogno\",\"C\",\"270\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(453,\"Scarola\",\"C\",\"400\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(454,\"Sedano\",\"C\",\"375\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(455,\"Sedano rapa\",\"C\",\"235\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(456,\"Segale, chicchi\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(457,\"Segale, farina\",\"C\",\"15\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(458,\"Semola\",\"C\",\"12\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(459,\"Soncino\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(460,\"Spinaci\",\"C\",\"310\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(461,\"Taccole\",\"C\",\"375\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(462,\"Tapioca\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(463,\"Tarassaco (o dente di leone)\",\"C\",\"240\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(464,\"Tartufo nero\",\"C\",\"1300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(465,\"T\u00e8 (foglie)\",\"C\",\"300\",\"V\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(466,\"Topinambur\",\"C\",\"115\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(467,\"Torrone alla mandorla\",\"C\",\"17\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(468,\"Tortellini freschi\",\"C\",\"18\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(469,\"Tortellini secchi\",\"C\",\"16\",\"G\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(470,\"Uva bianca\",\"C\",\"50\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(471,\"Uva nera\",\"C\",\"60\",\"G\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(472,\"Uva sultanina\",\"C\",\"13\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(473,\"Valerianella (v. soncino)\",\"C\",\"320\",\"V\",\"0\",\"0\",\"0\",\"A\")");
        	db.execSQL("insert into t_alimenti values(474,\"Vermouth dolce\",\"C\",\"65\",\"R\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(475,\"Vermouth secco\",\"C\",\"225\",\"R\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(476,\"Vino\",\"C\",\"120\",\"V\",\"0\",\"0\",\"0\",\"M\")");
        	db.execSQL("insert into t_alimenti values(477,\"Zucca gialla\",\"C\",\"250\",\"R\",\"0\",\"0\",\"0\",\"B\")");
        	db.execSQL("insert into t_alimenti values(478,\"Zucchero\",\"C\",\"10\",\"R\",\"0\",\"0\",\"0\",\"A\")");
        	// Seeded ids end at 479 here, below the 1000 with which InsertAlimentoUtente starts
        	// user foods.
        	db.execSQL("insert into t_alimenti values(479,\"Zucchine\",\"C\",\"650\",\"V\",\"0\",\"0\",\"0\",\"B\")");
    	
    		// t_addome rows: _id, dimen_inf, dimen_sup, costante, in ascending ranges.
    		// getCostanteAddome returns the costante of the row whose inclusive bounds hold the
    		// value.
    		db.execSQL("insert into t_addome values(1,50.80,51.90,14.22)");
    		db.execSQL("insert into t_addome values(2,52.00,53.20,14.40)");
    		db.execSQL("insert into t_addome values(3,53.30,54.50,14.93)");
    		db.execSQL("insert into t_addome values(4,54.60,55.70,15.11)");
    		db.execSQL("insert into t_addome values(5,55.80,57.00,15.64)");
    		db.execSQL("insert into t_addome values(6,57.10,58.30,15.82)");
    		db.execSQL("insert into t_addome values(7,58.40,59.50,16.35)");
    		db.execSQL("insert into t_addome values(8,59.60,60.80,16.53)");
    		db.execSQL("insert into t_addome values(9,60.90,62.10,17.06)");
    		db.execSQL("insert into t_addome values(10,62.20,63.40,17.24)");
    		db.execSQL("insert into t_addome values(11,63.50,64.60,17.78)");
    		db.execSQL("insert into t_addome values(12,64.70,65.90,17.96)");
    		db.execSQL("insert into t_addome values(13,66.00,67.20,18.49)");
    		db.execSQL("insert into t_addome values(14,67.30,68.40,18.67)");
    		db.execSQL("insert into t_addome values(15,68.50,69.70,19.20)");
    		db.execSQL("insert into t_addome values(16,69.80,71.00,19.38)");
    		db.execSQL("insert into t_addome values(17,71.10,72.20,19.91)");
    		db.execSQL("insert into t_addome values(18,72.30,73.50,20.27)");
    		db.execSQL("insert into t_addome values(19,73.60,74.80,20.62)");
    		db.execSQL("insert into t_addome values(20,74.90,76.10,20.80)");
    		db.execSQL("insert into t_addome values(21,76.20,77.30,21.33)");
    		db.execSQL("insert into t_addome values(22,77.40,78.60,21.50)");
    		db.execSQL("insert into t_addome values(23,78.70,79.90,22.04)");
    		db.execSQL("insert into t_addome values(24,80.00,81.10,22.22)");
    		db.execSQL("insert into t_addome values(25,81.20,82.40,22.75)");
    		db.execSQL("insert into t_addome values(26,82.50,83.70,22.93)");
    		db.execSQL("insert into t_addome values(27,83.80,84.90,23.46)");
    		db.execSQL("insert into t_addome values(28,85.00,86.20,23.64)");
    		db.execSQL("insert into t_addome values(29,86.30,87.50,24.18)");
    		db.execSQL("insert into t_addome values(30,87.60,88.80,24.36)");
    		db.execSQL("insert into t_addome values(31,88.90,90.00,24.89)");
    		db.execSQL("insert into t_addome values(32,90.10,91.30,25.07)");
    		db.execSQL("insert into t_addome values(33,91.40,92.60,25.60)");
    		db.execSQL("insert into t_addome values(34,92.70,93.80,25.78)");
    		db.execSQL("insert into t_addome values(35,93.90,95.10,26.31)");
    		db.execSQL("insert into t_addome values(36,95.20,96.40,26.49)");
    		db.execSQL("insert into t_addome values(37,96.50,97.60,27.02)");
    		db.execSQL("insert into t_addome values(38,97.70,98.90,27.20)");
    		db.execSQL("insert into t_addome values(39,99.00,100.20,27.73)");
    		db.execSQL("insert into t_addome values(40,100.30,101.50,27.91)");
    		db.execSQL("insert into t_addome values(41,101.60,102.70,28.44)");
    		db.execSQL("insert into t_addome values(42,102.80,104.00,28.62)");
    		db.execSQL("insert into t_addome values(43,104.10,105.30,29.15)");
    		db.execSQL("insert into t_addome values(44,105.40,106.50,29.33)");
    		db.execSQL("insert into t_addome values(45,106.60,107.80,29.87)");
    		db.execSQL("insert into t_addome values(46,107.90,109.10,30.05)");
    		db.execSQL("insert into t_addome values(47,109.20,110.30,30.58)");
    		db.execSQL("insert into t_addome values(48,110.40,111.60,30.76)");
    		db.execSQL("insert into t_addome values(49,111.70,112.90,31.29)");
    		db.execSQL("insert into t_addome values(50,113.00,114.20,31.47)");
    		db.execSQL("insert into t_addome values(51,114.30,115.40,32.00)");
    		db.execSQL("insert into t_addome values(52,115.50,116.70,32.18)");
    		db.execSQL("insert into t_addome values(53,116.80,118.00,32.71)");
    		db.execSQL("insert into t_addome values(54,118.10,119.20,32.89)");
    		db.execSQL("insert into t_addome values(55,119.30,120.50,33.42)");
    		db.execSQL("insert into t_addome values(56,120.60,121.80,33.60)");
    		db.execSQL("insert into t_addome values(57,121.90,123.00,34.13)");
    		db.execSQL("insert into t_addome values(58,123.10,124.30,34.31)");
    		db.execSQL("insert into t_addome values(59,124.40,125.60,34.84)");
    		db.execSQL("insert into t_addome values(60,125.70,126.90,35.02)");
    		// The last row stretches to 200.00, so any value from 127.00 to 200.00 maps to 35.56.
    		db.execSQL("insert into t_addome values(61,127.00,200.00,35.56)");
    		
    		// t_altezza rows, in the same layout as t_addome, read by getCostanteAltezza.
    		db.execSQL("insert into t_altezza values(1,139.70,140.80,33.52)");
    		db.execSQL("insert into t_altezza values(2,140.90,142.10,33.67)");
    		db.execSQL("insert into t_altezza values(3,142.20,143.40,34.13)");
    		db.execSQL("insert into t_altezza values(4,143.50,144.60,34.28)");
    		db.execSQL("insert into t_altezza values(5,144.70,145.90,34.74)");
    		db.execSQL("insert into t_altezza values(6,146.00,147.20,34.89)");
    		db.execSQL("insert into t_altezza values(7,147.30,148.40,35.35)");
    		db.execSQL("insert into t_altezza values(8,148.50,149.70,35.50)");
    		db.execSQL("insert into t_altezza values(9,149.80,151.00,35.96)");
    		db.execSQL("insert into t_altezza values(10,151.10,152.30,36.11)");
    		db.execSQL("insert into t_altezza values(11,152.40,153.50,36.57)");
    		db.execSQL("insert into t_altezza values(12,153.60,154.80,36.72)");
    		db.execSQL("insert into t_altezza values(13,154.90,156.10,37.18)");
    		db.execSQL("insert into t_altezza values(14,156.20,157.30,37.33)");
    		db.execSQL("insert into t_altezza values(15,157.40,158.60,37.79)");
    		db.execSQL("insert into t_altezza values(16,158.70,159.90,37.94)");
    		db.execSQL("insert into t_altezza values(17,160.00,161.10,38.40)");
    		db.execSQL("insert into t_altezza values(18,161.20,162.40,38.70)");
    		db.execSQL("insert into t_altezza values(19,162.50,163.70,39.01)");
    		db.execSQL("insert into t_altezza values(20,163.80,165.00,39.16)");
    		db.execSQL("insert into t_altezza values(21,165.10,166.20,39.62)");
    		db.execSQL("insert into t_altezza values(22,166.30,167.50,39.77)");
    		db.execSQL("insert into t_altezza values(23,167.60,168.80,40.23)");
    		db.execSQL("insert into t_altezza values(24,168.90,170.00,40.38)");
    		db.execSQL("insert into t_altezza values(25,170.10,171.30,40.84)");
    		db.execSQL("insert into t_altezza values(26,171.40,172.60,40.99)");
    		db.execSQL("insert into t_altezza values(27,172.70,173.80,41.45)");
    		db.execSQL("insert into t_altezza values(28,173.90,175.10,41.60)");
    		db.execSQL("insert into t_altezza values(29,175.20,176.40,42.06)");
    		db.execSQL("insert into t_altezza values(30,176.50,177.70,42.21)");
    		db.execSQL("insert into t_altezza values(31,177.80,178.90,42.67)");
    		db.execSQL("insert into t_altezza values(32,179.00,180.20,42.82)");
    		db.execSQL("insert into t_altezza values(33,180.30,181.50,43.28)");
    		db.execSQL("insert into t_altezza values(34,181.60,182.70,43.43)");
    		db.execSQL("insert into t_altezza values(35,182.80,184.00,43.89)");
    		db.execSQL("insert into t_altezza values(36,184.10,185.30,44.04)");
    		db.execSQL("insert into t_altezza values(37,185.40,186.50,44.50)");
    		db.execSQL("insert into t_altezza values(38,186.60,187.80,44.65)");
    		db.execSQL("insert into t_altezza values(39,187.90,189.10,45.11)");
    		db.execSQL("insert into t_altezza values(40,189.20,190.40,45.26)");
    		db.execSQL("insert into t_altezza values(41,190.50,191.60,45.72)");
    		db.execSQL("insert into t_altezza values(42,191.70,192.90,45.87)");
    		// The final row covers 193.00 to 250.00, and every value in it returns 46.32.
    		db.execSQL("insert into t_altezza values(43,193.00,250.00,46.32)");
    		
    		// t_anche rows, in the same layout, read by getCostanteAnche.
    		db.execSQL("insert into t_anche values(1,76.20,77.30,33.48)");
    		db.execSQL("insert into t_anche values(2,77.40,78.60,33.83)");
    		db.execSQL("insert into t_anche values(3,78.70,79.90,34.87)");
    		db.execSQL("insert into t_anche values(4,80.00,81.10,35.22)");
    		db.execSQL("insert into t_anche values(5,81.20,82.40,36.27)");
    		db.execSQL("insert into t_anche values(6,82.50,83.70,36.62)");
    		db.execSQL("insert into t_anche values(7,83.80,84.90,37.67)");
    		db.execSQL("insert into t_anche values(8,85.00,86.20,38.02)");
    		db.execSQL("insert into t_anche values(9,86.30,87.50,39.06)");
    		db.execSQL("insert into t_anche values(10,87.60,88.80,39.41)");
    		db.execSQL("insert into t_anche values(11,88.90,90.00,40.46)");
    		db.execSQL("insert into t_anche values(12,90.10,91.30,40.81)");
    		db.execSQL("insert into t_anche values(13,91.40,92.60,41.86)");
    		db.execSQL("insert into t_anche values(14,92.70,93.80,42.21)");
    		db.execSQL("insert into t_anche values(15,93.90,95.10,43.25)");
    		db.execSQL("insert into t_anche values(16,95.20,96.40,43.60)");
    		db.execSQL("insert into t_anche values(17,96.50,97.60,44.65)");
    		db.execSQL("insert into t_anche values(18,97.70,98.90,45.32)");
    		db.execSQL("insert into t_anche values(19,99.00,100.20,46.05)");
    		db.execSQL("insert into t_anche values(20,100.30,101.50,46.40)");
    		db.execSQL("insert into t_anche values(21,101.60,102.70,47.44)");
    		db.execSQL("insert into t_anche values(22,102.80,104.00,47.79)");
    		db.execSQL("insert into t_anche values(23,104.10,105.30,48.84)");
    		db.execSQL("insert into t_anche values(24,105.40,106.50,49.19)");
    		db.execSQL("insert into t_anche values(25,106.60,107.80,50.24)");
    		db.execSQL("insert into t_anche values(26,107.90,109.10,50.59)");
    		db.execSQL("insert into t_anche values(27,109.20,110.30,51.64)");
    		db.execSQL("insert into t_anche values(28,110.40,111.60,51.99)");
    		db.execSQL("insert into t_anche values(29,111.70,112.90,53.03)");
    		db.execSQL("insert into t_anche values(30,113.00,114.20,53.41)");
    		db.execSQL("insert into t_anche values(31,114.30,115.40,54.53)");
    		db.execSQL("insert into t_anche values(32,115.50,116.70,54.86)");
    		db.execSQL("insert into t_anche values(33,116.80,118.00,55.83)");
    		db.execSQL("insert into t_anche values(34,118.10,119.20,56.18)");
    		db.execSQL("insert into t_anche values(35,119.30,120.50,57.22)");
    		db.execSQL("insert into t_anche values(36,120.60,121.80,57.57)");
    		db.execSQL("insert into t_anche values(37,121.90,123.00,58.62)");
    		db.execSQL("insert into t_anche values(38,123.10,124.30,58.97)");
    		db.execSQL("insert into t_anche values(39,124.40,125.60,60.02)");
    		db.execSQL("insert into t_anche values(40,125.70,126.90,60.37)");
    		db.execSQL("insert into t_anche values(41,127.00,128.10,61.42)");
    		db.execSQL("insert into t_anche values(42,128.20,129.40,61.77)");
    		db.execSQL("insert into t_anche values(43,129.50,130.70,62.81)");
    		db.execSQL("insert into t_anche values(44,130.80,131.90,63.16)");
    		db.execSQL("insert into t_anche values(45,132.00,133.20,64.21)");
    		db.execSQL("insert into t_anche values(46,133.30,134.50,64.56)");
    		db.execSQL("insert into t_anche values(47,134.60,135.70,65.61)");
    		db.execSQL("insert into t_anche values(48,135.80,137.00,65.96)");
    		db.execSQL("insert into t_anche values(49,137.10,138.30,67.00)");
    		db.execSQL("insert into t_anche values(50,138.40,139.60,67.35)");
    		db.execSQL("insert into t_anche values(51,139.70,140.80,68.40)");
    		db.execSQL("insert into t_anche values(52,140.90,142.10,68.75)");
    		db.execSQL("insert into t_anche values(53,142.20,143.40,69.80)");
    		db.execSQL("insert into t_anche values(54,143.50,144.60,70.15)");
    		db.execSQL("insert into t_anche values(55,144.70,145.90,71.19)");
    		db.execSQL("insert into t_anche values(56,146.00,147.20,71.54)");
    		db.execSQL("insert into t_anche values(57,147.30,148.40,72.59)");
    		db.execSQL("insert into t_anche values(58,148.50,149.70,72.94)");
    		db.execSQL("insert into t_anche values(59,149.80,151.00,73.99)");
    		db.execSQL("insert into t_anche values(60,151.10,152.30,74.34)");
    		// The final row covers 152.40 to 200.00, and every value in it returns 75.39.
    		db.execSQL("insert into t_anche values(61,152.40,200.00,75.39)");
    		
    		// t_vita_polso rows hold only bounds. The _id, 1 to 57, is the column number later
    		// used in t_vita_polso_valori.
    		db.execSQL("insert into t_vita_polso values(1,55.9,57.1)");
    		db.execSQL("insert into t_vita_polso values(2,57.2,58.3)");
    		db.execSQL("insert into t_vita_polso values(3,58.4,59.6)");
    		db.execSQL("insert into t_vita_polso values(4,59.7,60.9)");
    		db.execSQL("insert into t_vita_polso values(5,61,62.1)");
    		db.execSQL("insert into t_vita_polso values(6,62.2,63.4)");
    		db.execSQL("insert into t_vita_polso values(7,63.5,64.7)");
    		db.execSQL("insert into t_vita_polso values(8,64.8,65.9)");
    		db.execSQL("insert into t_vita_polso values(9,66,67.2)");
    		db.execSQL("insert into t_vita_polso values(10,67.3,68.5)");
    		db.execSQL("insert into t_vita_polso values(11,68.6,69.8)");
    		db.execSQL("insert into t_vita_polso values(12,69.9,71)");
    		db.execSQL("insert into t_vita_polso values(13,71.1,72.3)");
    		db.execSQL("insert into t_vita_polso values(14,72.4,73.6)");
    		db.execSQL("insert into t_vita_polso values(15,73.7,74.8)");
    		db.execSQL("insert into t_vita_polso values(16,74.9,76.1)");
    		db.execSQL("insert into t_vita_polso values(17,76.2,77.4)");
    		db.execSQL("insert into t_vita_polso values(18,77.5,78.6)");
    		db.execSQL("insert into t_vita_polso values(19,78.7,79.9)");
    		db.execSQL("insert into t_vita_polso values(20,80,81.2)");
    		db.execSQL("insert into t_vita_polso values(21,81.3,82.5)");
    		db.execSQL("insert into t_vita_polso values(22,82.6,83.7)");
    		db.execSQL("insert into t_vita_polso values(23,83.8,85)");
    		db.execSQL("insert into t_vita_polso values(24,85.1,86.3)");
    		db.execSQL("insert into t_vita_polso values(25,86.4,87.5)");
    		db.execSQL("insert into t_vita_polso values(26,87.6,88.8)");
    		db.execSQL("insert into t_vita_polso values(27,88.9,90.1)");
    		db.execSQL("insert into t_vita_polso values(28,90.2,91.3)");
    		db.execSQL("insert into t_vita_polso values(29,91.4,92.6)");
    		db.execSQL("insert into t_vita_polso values(30,92.7,93.9)");
    		db.execSQL("insert into t_vita_polso values(31,94,95.2)");
    		db.execSQL("insert into t_vita_polso values(32,95.3,96.4)");
    		db.execSQL("insert into t_vita_polso values(33,96.5,97.7)");
    		db.execSQL("insert into t_vita_polso values(34,97.8,99)");
    		db.execSQL("insert into t_vita_polso values(35,99.1,100.2)");
    		db.execSQL("insert into t_vita_polso values(36,100.3,101.5)");
    		db.execSQL("insert into t_vita_polso values(37,101.6,102.8)");
    		db.execSQL("insert into t_vita_polso values(38,102.9,104)");
    		db.execSQL("insert into t_vita_polso values(39,104.1,105.3)");
    		db.execSQL("insert into t_vita_polso values(40,105.4,106.6)");
    		db.execSQL("insert into t_vita_polso values(41,106.7,107.9)");
    		db.execSQL("insert into t_vita_polso values(42,108,109.1)");
    		db.execSQL("insert into t_vita_polso values(43,109.2,110.4)");
    		db.execSQL("insert into t_vita_polso values(44,110.5,111.7)");
    		db.execSQL("insert into t_vita_polso values(45,111.8,112.9)");
    		db.execSQL("insert into t_vita_polso values(46,113,114.2)");
    		db.execSQL("insert into t_vita_polso values(47,114.3,115.5)");
    		db.execSQL("insert into t_vita_polso values(48,115.6,116.7)");
    		db.execSQL("insert into t_vita_polso values(49,116.8,118)");
    		db.execSQL("insert into t_vita_polso values(50,118.1,119.3)");
    		db.execSQL("insert into t_vita_polso values(51,119.4,120.6)");
    		db.execSQL("insert into t_vita_polso values(52,120.7,121.8)");
    		db.execSQL("insert into t_vita_polso values(53,121.9,123.1)");
    		db.execSQL("insert into t_vita_polso values(54,123.2,124.4)");
    		db.execSQL("insert into t_vita_polso values(55,124.5,125.6)");
    		db.execSQL("insert into t_vita_polso values(56,125.7,126.9)");
    		// The final row spans 127 to 3000 and maps to column C_57.
    		db.execSQL("insert into t_vita_polso values(57,127,3000)");
    		
    		// t_vita_polso_peso rows, ids 1 to 37, give the row number used in
    		// t_vita_polso_valori.
    		db.execSQL("insert into t_vita_polso_peso values(1,54.4,56.6)");
    		db.execSQL("insert into t_vita_polso_peso values(2,56.7,58.9)");
    		db.execSQL("insert into t_vita_polso_peso values(3,59,61.1)");
    		db.execSQL("insert into t_vita_polso_peso values(4,61.2,63.4)");
    		db.execSQL("insert into t_vita_polso_peso values(5,63.5,65.7)");
    		db.execSQL("insert into t_vita_polso_peso values(6,65.8,67.9)");
    		db.execSQL("insert into t_vita_polso_peso values(7,68,70.2)");
    		db.execSQL("insert into t_vita_polso_peso values(8,70.3,72.5)");
    		db.execSQL("insert into t_vita_polso_peso values(9,72.6,74.7)");
    		db.execSQL("insert into t_vita_polso_peso values(10,74.8,77)");
    		db.execSQL("insert into t_vita_polso_peso values(11,77.1,79.3)");
    		db.execSQL("insert into t_vita_polso_peso values(12,79.4,81.5)");
    		db.execSQL("insert into t_vita_polso_peso values(13,81.6,83.8)");
    		db.execSQL("insert into t_vita_polso_peso values(14,83.9,86.1)");
    		db.execSQL("insert into t_vita_polso_peso values(15,86.2,88.4)");
    		db.execSQL("insert into t_vita_polso_peso values(16,88.5,90.6)");
    		db.execSQL("insert into t_vita_polso_peso values(17,90.7,92.9)");
    		db.execSQL("insert into t_vita_polso_peso values(18,93,95.2)");
    		db.execSQL("insert into t_vita_polso_peso values(19,95.3,97.4)");
    		db.execSQL("insert into t_vita_polso_peso values(20,97.5,99.7)");
    		db.execSQL("insert into t_vita_polso_peso values(21,99.8,102)");
    		db.execSQL("insert into t_vita_polso_peso values(22,102.1,104.2)");
    		db.execSQL("insert into t_vita_polso_peso values(23,104.3,106.5)");
    		db.execSQL("insert into t_vita_polso_peso values(24,106.6,108.8)");
    		db.execSQL("insert into t_vita_polso_peso values(25,108.9,111)");
    		db.execSQL("insert into t_vita_polso_peso values(26,111.1,113.3)");
    		db.execSQL("insert into t_vita_polso_peso values(27,113.4,115.6)");
    		db.execSQL("insert into t_vita_polso_peso values(28,115.7,117.8)");
    		db.execSQL("insert into t_vita_polso_peso values(29,117.9,120.1)");
    		db.execSQL("insert into t_vita_polso_peso values(30,120.2,122.4)");
    		db.execSQL("insert into t_vita_polso_peso values(31,122.5,124.6)");
    		db.execSQL("insert into t_vita_polso_peso values(32,124.7,126.9)");
    		db.execSQL("insert into t_vita_polso_peso values(33,127,129.2)");
    		db.execSQL("insert into t_vita_polso_peso values(34,129.3,131.4)");
    		db.execSQL("insert into t_vita_polso_peso values(35,131.5,133.7)");
    		db.execSQL("insert into t_vita_polso_peso values(36,133.8,136)");
    		// The final row spans 136.1 to 9999 and maps to row 37.
    		db.execSQL("insert into t_vita_polso_peso values(37,136.1,9999)");
    
    		// Each row starts with its _id, followed by 57 integers for C_1 to C_57. Row 1
    		// therefore reads C_1 = 4, C_2 = 6 and so on, and getUominiTabellaValore returns one
    		// of these cells.
    		db.execSQL("insert into t_vita_polso_valori values(1,4,6,8,10,12,14,16,18,20,21,23,25,27,29,31,33,35,37,39,41,43,45,47,49,50,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(2,4,6,7,9,11,13,15,17,19,20,22,24,26,28,30,32,33,35,37,39,41,43,45,46,48,50,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(3,3,5,7,9,11,12,14,16,18,20,21,23,25,27,28,30,32,34,36,37,39,41,43,44,46,48,50,52,53,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(4,3,5,7,8,10,12,13,15,17,19,20,22,24,26,27,29,31,32,34,36,38,39,41,43,44,46,48,50,51,53,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(5,3,5,6,8,10,11,13,15,16,18,19,21,23,24,26,28,29,31,33,34,36,38,39,41,43,44,46,48,49,51,53,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(6,3,4,6,7,9,11,12,14,15,17,19,20,22,23,25,27,28,30,31,33,35,36,38,39,41,43,44,46,47,49,51,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(7,3,4,6,7,9,10,12,13,15,16,18,19,21,23,24,26,27,29,30,32,33,35,36,38,40,41,43,44,46,47,49,50,52,53,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(8,3,4,5,6,8,10,11,13,14,16,17,19,20,22,23,25,26,28,29,31,32,34,35,37,38,40,41,43,44,46,47,49,50,52,53,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(9,3,4,5,6,8,9,11,12,14,15,17,18,19,21,22,24,25,27,28,30,31,33,34,35,37,38,40,41,43,44,46,47,48,50,51,53,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(10,3,3,5,6,8,9,10,12,13,15,16,17,19,20,22,23,24,26,27,29,30,31,33,34,36,37,38,40,41,43,44,45,47,48,50,51,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(11,3,3,4,6,7,9,10,11,13,14,15,17,18,19,21,22,24,25,26,28,29,30,32,33,34,36,37,39,40,41,43,44,45,47,48,49,51,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(12,3,3,4,6,7,8,10,11,12,14,15,16,17,19,20,21,23,24,25,27,28,29,31,32,33,35,36,37,39,40,41,43,44,45,47,48,49,51,52,53,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(13,3,3,4,5,7,8,9,10,12,13,14,16,17,18,19,21,22,23,25,26,27,28,30,31,32,34,35,36,37,39,40,41,43,44,45,47,48,49,50,52,53,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(14,3,3,4,5,6,8,9,10,11,13,14,15,16,18,19,20,21,23,24,25,26,28,29,30,31,33,34,35,36,38,39,40,41,43,44,45,46,48,49,50,51,53,54,55,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(15,3,3,4,5,6,7,8,10,11,12,13,15,16,17,18,19,21,22,23,24,26,27,28,29,30,32,33,34,35,37,38,39,40,41,43,44,45,46,48,49,50,51,52,54,55,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(16,3,3,3,5,6,7,8,9,11,12,13,14,15,16,18,19,20,21,22,24,25,26,27,28,30,31,32,33,34,35,37,38,39,40,41,43,44,45,46,47,49,50,51,52,53,55,55,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(17,3,3,3,4,6,7,8,9,10,11,12,14,15,16,17,18,19,21,22,23,24,25,26,28,29,30,31,32,33,35,36,37,38,39,40,41,43,44,45,46,47,48,50,51,52,53,54,55,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(18,3,3,3,4,5,6,8,9,10,11,12,13,14,15,17,18,19,20,21,22,23,25,26,27,28,29,30,31,32,34,35,36,37,38,39,40,41,43,44,45,46,47,48,49,51,52,53,54,55,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(19,3,3,3,4,5,6,7,8,9,11,12,13,14,15,16,17,18,19,21,22,23,24,25,26,27,28,29,30,32,33,34,35,36,37,38,39,40,42,43,44,45,46,47,48,49,50,51,53,54,55,55,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(20,3,3,3,4,5,6,7,8,9,10,11,12,13,15,16,17,18,19,20,21,22,23,24,25,26,28,29,30,31,32,33,34,35,36,37,38,39,40,42,43,44,45,46,47,48,49,50,51,52,53,54,55,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(21,3,3,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(22,3,3,3,3,4,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(23,3,3,3,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,30,31,32,33,34,35,36,37,38,39,40,41,42,44,44,45,46,47,48,49,50,51,52,53,54,55,55,55)");
    		db.execSQL("insert into t_vita_polso_valori values(24,3,3,3,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,51,52,53,54,55)");
    		db.execSQL("insert into t_vita_polso_valori values(25,3,3,3,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,46,47,48,49,50,51,52,53,54)");
    		db.execSQL("insert into t_vita_polso_valori values(26,3,3,3,3,4,5,6,7,8,9,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,44,45,46,47,48,49,50,51,52,53)");
    		db.execSQL("insert into t_vita_polso_valori values(27,3,3,3,3,4,5,6,6,7,8,9,10,11,12,13,14,15,16,17,18,18,19,20,21,22,23,24,25,26,27,28,29,30,31,31,32,33,34,35,36,37,38,39,40,41,42,43,44,44,45,46,47,48,49,50,51,52)");
    		db.execSQL("insert into t_vita_polso_valori values(28,3,3,3,3,3,4,5,6,7,8,9,10,11,12,13,14,14,15,16,17,18,19,20,21,22,23,24,24,25,26,27,28,29,30,31,32,33,34,34,35,36,37,38,39,40,41,42,43,44,44,45,46,47,48,49,51,51)");
    		db.execSQL("insert into t_vita_polso_valori values(29,3,3,3,3,3,4,5,6,7,8,9,10,10,11,12,13,14,15,16,17,18,19,19,20,21,22,23,24,25,26,27,27,28,29,30,31,32,33,34,35,35,36,37,38,39,40,41,42,43,43,44,45,46,47,48,49,50)");
    		db.execSQL("insert into t_vita_polso_valori values(30,3,3,3,3,3,4,5,6,7,8,8,9,10,11,12,13,14,15,15,16,17,18,19,20,21,22,22,23,24,25,26,27,28,29,29,30,31,32,33,34,35,36,36,37,38,39,40,41,42,43,43,44,45,46,47,48,49)");
    		db.execSQL("insert into t_vita_polso_valori values(31,3,3,3,3,3,4,5,6,7,7,8,9,10,11,12,13,13,14,15,16,17,18,19,19,20,21,22,23,24,25,25,26,27,28,29,30,31,31,32,33,34,35,36,37,37,38,39,40,41,42,43,43,44,45,46,47,48)");
    		db.execSQL("insert into t_vita_polso_valori values(32,3,3,3,3,3,4,5,5,6,7,8,9,10,11,11,12,13,14,15,16,16,17,18,19,20,21,22,22,23,24,25,26,27,27,28,29,30,31,32,32,33,34,35,36,37,38,38,39,40,41,42,43,43,44,45,46,47)");
    		db.execSQL("insert into t_vita_polso_valori values(33,3,3,3,3,3,4,4,5,6,7,8,9,9,10,11,12,13,14,14,15,16,17,18,19,19,20,21,22,23,24,24,25,26,27,28,29,29,30,31,32,33,33,34,35,36,37,38,38,39,40,41,42,43,43,44,45,46)");
    		db.execSQL("insert into t_vita_polso_valori values(34,3,3,3,3,3,4,4,5,6,7,8,8,9,10,11,12,12,13,14,15,16,17,17,18,19,20,21,21,22,23,24,25,26,26,27,28,29,30,30,31,32,33,34,34,35,36,37,38,39,39,40,41,42,43,43,44,45)");
    		db.execSQL("insert into t_vita_polso_valori values(35,3,3,3,3,3,3,4,5,6,7,7,8,9,10,11,11,12,13,14,15,15,16,17,18,19,19,20,21,22,23,23,24,25,26,27,27,28,29,30,31,31,32,33,34,35,35,36,37,38,39,39,40,41,42,43,43,44)");
    		db.execSQL("insert into t_vita_polso_valori values(36,3,3,3,3,3,3,4,5,6,6,7,8,9,10,10,11,12,13,14,14,15,16,17,17,18,19,20,21,21,22,23,24,25,25,26,27,28,28,29,30,31,32,32,33,34,35,36,36,37,38,39,39,40,41,42,43,43)");
    		// Row 37 is the last; its _id equals the highest id in t_vita_polso_peso, so every
    		// weight row has a grid row.
    		db.execSQL("insert into t_vita_polso_valori values(37,3,3,3,3,3,3,4,5,5,6,7,8,9,9,10,11,12,12,13,14,15,16,16,17,18,19,19,20,21,22,22,23,24,25,26,26,27,28,29,29,30,31,32,33,33,34,35,36,36,37,38,39,39,40,41,42,43)");
    		
    	}

        /**
         * Called inside SQLiteOpenHelper's transaction when the stored version is lower than
         * DB_VERSION. It drops t_alimenti, the five range tables and the value grid, then lets
         * onCreate rebuild and reseed them. t_u_alimenti, t_preferiti, t_ingredienti and t_misure
         * keep their rows, because onCreate creates them only if missing. If any statement throws,
         * everything rolls back and the stored version stays as it was.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        	// The drops must come before onCreate: t_alimenti is created without IF NOT EXISTS,
        	// and the seed inserts use fixed ids, so both would fail against the old tables.
        	db.execSQL("DROP TABLE IF EXISTS t_alimenti");
            db.execSQL("DROP TABLE IF EXISTS t_anche");
            db.execSQL("DROP TABLE IF EXISTS t_altezza");
            db.execSQL("DROP TABLE IF EXISTS t_addome");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso_peso");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso_valori");
            
            // After the drops, onCreate's IF NOT EXISTS statements leave the existing user tables
            // unchanged and recreate only what was dropped.
            onCreate(db);
            
            // For stored versions below 29, the ALTERs add tipo_pasto and idPersona to the
            // existing t_preferiti, which onCreate's IF NOT EXISTS statement left as it was.
            if( oldVersion < 29) { 
            	String SqlUpgrade = "ALTER TABLE t_preferiti ADD COLUMN tipo_pasto TEXT";
            	db.execSQL(SqlUpgrade);
            	
            	SqlUpgrade = "ALTER TABLE t_preferiti ADD COLUMN idPersona INTEGER";
            	db.execSQL(SqlUpgrade);
            	
            	//Aggiorna i record gia esistenti
            	String sqlDefault="UPDATE t_preferiti SET tipo_pasto="
            			+"\"P\" WHERE 1=1";
            	// WHERE 1=1 is true for every row, so each favourite saved before the upgrade gets
            	// "P" and is then returned by getAllPreferitiByTipo for that type.
            	db.execSQL(sqlDefault);
            	
            	sqlDefault="UPDATE t_preferiti SET idPersona="
            			+"0 WHERE 1=1";
            	// Sets idPersona to 0, the same value insertPastoPreferito writes for new rows.
            	db.execSQL(sqlDefault);
            	
            }
            
            // Printed after the upgrade work, so it follows the creation message that onCreate has
            // already printed.
            System.out.println("[ZonaOpenHelper]----------------------- UPDATE DB ---------------");
        }
        
        /**
         * SQLiteOpenHelper's default onDowngrade throws when the stored version is higher than
         * DB_VERSION. This override instead drops and rebuilds the reference tables as onUpgrade
         * does, and leaves the user tables and their columns as they are.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        	
        	db.execSQL("DROP TABLE IF EXISTS t_alimenti");
            db.execSQL("DROP TABLE IF EXISTS t_anche");
            db.execSQL("DROP TABLE IF EXISTS t_altezza");
            db.execSQL("DROP TABLE IF EXISTS t_addome");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso_peso");
            db.execSQL("DROP TABLE IF EXISTS t_vita_polso_valori");
            // Printed before onCreate here, so on a downgrade it appears ahead of the creation
            // message, the reverse of the order in onUpgrade.
            System.out.println("[ZonaOpenHelper]----------------------- UPDATE DB ---------------");
            onCreate(db);
        }
    }

}
