package org.selrelio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ZonaDatabaseHelper {

	public SQLiteDatabase db;
	private ZonaOpenHelper openHelper;

    public String getBlocchiGByID(Integer idAlimento) {
        String nBlocchiG;
        String SQLAlimenti = " SELECT _id,blocchig FROM t_alimenti WHERE _id="
                + idAlimento;
        String SQLAlimentiU = " SELECT _id,blocchig FROM t_u_alimenti WHERE _id="
                + idAlimento;
        // UNION ALL over standard and user foods; only the first row is read, so the id must match
        // in at least one of the two tables.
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

        GregorianCalendar gc = new GregorianCalendar();
        // MONTH is zero-based, hence +1; parts are not zero-padded, so day 5 of the third month
        // gives 5/3/ followed by the year.
        String dataInserimento = Integer.toString(gc.get(Calendar.DAY_OF_MONTH)) + "/" + Integer.toString((gc.get(Calendar.MONTH) + 1)) + "/" + Integer.toString(gc.get(Calendar.YEAR));

        ContentValues CValues = new ContentValues();
        CValues.put("nome", nome);
        CValues.put("blocchi", blocchi);
        CValues.put("data", dataInserimento);
        CValues.put("tipo_pasto", TipoDelPasto);
        // Every saved meal is stored for person 0.
        CValues.put("idPersona", 0);

        // SQLiteDatabase.insert gives the new row id, or -1 when the insert fails.
        long numIns = db.insert("t_preferiti", null, CValues);

        return numIns;
    }

    public String getPreferitoByID(Integer idPasto, String datoRich) {

        String risul = null;
        String[] myResultCol = new String[]{"_id", "data", "blocchi", "nome", "tipo_pasto"};
        String selection = "_id=" + idPasto;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor myCursor = db.query("t_preferiti", myResultCol, selection,
                selectionArgs, groupBy, having, orderBy);

        myCursor.moveToFirst();

        // Keys are case-sensitive; any key other than DATA, BLOCCHI, NOME or TIPO returns null.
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
    public void insertIngrediente(Integer idPasto, Integer idIngradiente,
                                  String blocchi, String grammi) {

        ContentValues CValues = new ContentValues();
        CValues.put("idpasto", idPasto);
        CValues.put("ingrediente", idIngradiente);
        CValues.put("blocchi", blocchi);
        CValues.put("grammi", grammi);

        db.insert("t_ingredienti", null, CValues);

    }

    // Restituisce tutti i pasti preferiti, dal piu' recente
    public Cursor getAllPreferiti() {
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
        String[] myResultCol = new String[]{"_id", "nome", "data", "blocchi"};
        String selection = "tipo_pasto=\"" + TipoPasto + "\"";
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "blocchi asc,nome asc  ";

        return db.query("t_preferiti", myResultCol, selection, selectionArgs,
                groupBy, having, orderBy);
    }

    public boolean rimuoviPreferito(Integer idPasto) {

        // Ingredients go first, then the meal; the result is always true.
        db.delete("t_ingredienti",
                "idpasto=" + idPasto, null);
        db.delete("t_preferiti",
                "_id=" + idPasto, null);

        return true;
    }

    // Ingredienti di un pasto, sia dagli alimenti standard sia da quelli dell'utente
    public Cursor getIngredientiByPrefID(Integer idPasto) {
        // Both halves give the same aliases in the same order so their rows line up; _id comes
        // from t_ingredienti, so it names the ingredient row, not the food.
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

    public boolean CheckIfAlimentiUtenteIsEmpty() {
        String NRecord;
        String myQuery = "SELECT count(*) FROM t_u_alimenti";
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        NRecord = myCursor.getString(0);
        myCursor.close();
        // count(*) is read as text, so an empty table gives "0".
        return NRecord.equalsIgnoreCase("0");
    }

    // Restituisce tutti gli alimenti dell'utente (alimento, tipo, grammi, blocchic,
    // blocchip, blocchig, qualita') ordinati per nome
    public Cursor getAllAlimentiUtente() {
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

    public void InsertAlimentoUtente(String Nome, String Tipo, String Grammi,
                                     String Qual, String BlC, String BlP, String BlG) {
        // Type "F" is stored as "G", in either letter case.
        if (Tipo.equalsIgnoreCase("F")) {
            Tipo = "G";
        }
        String SqlInserimentoAlimentoUtente = "INSERT INTO t_u_alimenti ( ";

        // Il primo alimento dell'utente parte da _id 1000
        if (CheckIfAlimentiUtenteIsEmpty()) {
            SqlInserimentoAlimentoUtente += "_id,";
        }

        SqlInserimentoAlimentoUtente += "alimento,tipo,grammi,qualita,blocchic,blocchip,blocchig,densita ) values (";

        if (CheckIfAlimentiUtenteIsEmpty()) {
            SqlInserimentoAlimentoUtente += " 1000, ";
        }

        // Bound in order to alimento, tipo, grammi, qualita, blocchic, blocchip, blocchig; densita
        // is always stored as "Z".
        SqlInserimentoAlimentoUtente += "?,?,?,?,?,?,?,\"Z\")";

        db.execSQL(SqlInserimentoAlimentoUtente, new Object[]{Nome, Tipo, Grammi, Qual, BlC, BlP, BlG});
    }

    public boolean rimuoviAlimentoUtente(Integer idAlimento) {
        String sqlTrovaPastiDaEliminare;

        db.delete("t_u_alimenti",
                "_id=" + idAlimento, null);

        // Must run before the last delete below, since it finds the meals through the
        // t_ingredienti rows that still point at this food.
        sqlTrovaPastiDaEliminare = "SELECT distinct idpasto FROM t_ingredienti where ingrediente=" + idAlimento;

        Cursor myCursor = db.rawQuery(sqlTrovaPastiDaEliminare, null);

        if (myCursor.moveToFirst()) {
            do {
                // Removes every saved meal holding this food, once per meal because of distinct.
                db.delete("t_preferiti", "_id=" + myCursor.getString(0), null);
            } while (myCursor.moveToNext());
        }

        myCursor.close();
        db.delete("t_ingredienti",
                "ingrediente=" + idAlimento, null);

        return true;
    }

    public Float getCostanteAnche(Float anche) {
        Float CosA;
        // Both bounds are inclusive, so a value on a shared boundary matches two rows and the
        // first one returned wins.
        String myQuery = " SELECT costante FROM t_anche WHERE dimen_inf <= " + anche + " AND dimen_sup >= " + anche;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosA = myCursor.getFloat(0);
        myCursor.close();
        return CosA;
    }

    public Float getCostanteAddome(Float addome) {
        Float CosB;
        String myQuery = " SELECT costante FROM t_addome WHERE dimen_inf <= " + addome + " AND dimen_sup >= " + addome;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosB = myCursor.getFloat(0);
        myCursor.close();
        return CosB;
    }

    public Float getCostanteAltezza(Float altezza) {
        Float CosC;
        String myQuery = " SELECT costante FROM t_altezza WHERE dimen_inf <= " + altezza + " AND dimen_sup >= " + altezza;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        CosC = myCursor.getFloat(0);
        myCursor.close();
        return CosC;
    }

    public Integer getUominiRigaPeso(Float peso) {
        Integer RIGA_PESO;
        // Returns the row _id, not a value; it is later passed as the row for
        // getUominiTabellaValore.
        String myQuery = " SELECT _id FROM t_vita_polso_peso WHERE dimen_inf <= " + peso + " AND dimen_sup >= " + peso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        RIGA_PESO = myCursor.getInt(0);
        myCursor.close();
        return RIGA_PESO;
    }

    public Integer getUominiColonnaVitaPolso(Float VitaMenoPolso) {
        Integer COLONNA_VITA_POLSO;
        // Returns the _id that getUominiTabellaValore turns into a column name C_<n>.
        String myQuery = " SELECT _id FROM t_vita_polso WHERE dimen_inf <= " + VitaMenoPolso + " AND dimen_sup >= " + VitaMenoPolso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        COLONNA_VITA_POLSO = myCursor.getInt(0);
        myCursor.close();
        return COLONNA_VITA_POLSO;
    }

    public Integer getUominiTabellaValore(Integer peso, Integer VitaMenoPolso) {
        Integer Valore;
        // The column is picked by name, so a column id of 3 with row 7 reads C_3 from the row
        // whose _id is 7.
        String myQuery = " SELECT C_" + VitaMenoPolso + " FROM t_vita_polso_valori WHERE _id=" + peso;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        Valore = myCursor.getInt(0);
        myCursor.close();
        return Valore;
    }

    // Controllo se esiste un record con la stessa data;
    public boolean CheckIfEsisteMisura(Integer dataG, Integer dataM, Integer dataY) {
        String myQuery = "SELECT count(*) FROM t_misure WHERE giorno=" + dataG
                + " AND mese=" + dataM + " AND anno=" + dataY;
        Cursor myCursor = db.rawQuery(myQuery, null);
        myCursor.moveToFirst();
        String NRecord = myCursor.getString(0);
        myCursor.close();
        // True when at least one measurement exists on that day.
        return !NRecord.equalsIgnoreCase("0");
    }

    public void insertMisurazione(Integer IdPersona, Integer DataG, Integer DataM, Integer DataY, Float mm, Float mg, Float pmm, Float pmg, Float peso, Float addome, Float anche_polso) {
        String InsertMisuraSql = " INSERT INTO t_misure(idPersona,giorno,mese,anno,massa_magra," +
                "massa_grassa,percent_massa_magra,percent_massa_grassa,peso,addome,anche_polso) values (" + IdPersona + "," + DataG + "," + DataM
                + "," + DataY + "," + mm + "," + mg + "," + pmm + "," + pmg + "," + peso + "," + addome + "," + anche_polso + ")";
        db.execSQL(InsertMisuraSql);
    }

    //Restituiamo Tutte le misure di un mese
    public Cursor getAllMisureByMonth(int mese, int anno) {
        String StringSql = " SELECT * from t_misure WHERE mese=" + mese + " AND anno=" + anno + " order by giorno";
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Restituiamo le misure di un dato giorno
    public Cursor getMisuraByDay(int giorno, int mese, int anno) {
        // Orders by the second column of SELECT *, so the sort key follows the table's column
        // order.
        String StringSql = " SELECT * from t_misure WHERE giorno=" + giorno + " AND mese=" + mese + " AND anno=" + anno + " order by 2";
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Restituiamo la misura con un dato id
    public Cursor getMisuraById(int id) {
        String StringSql = " SELECT * from t_misure WHERE _id=" + id;
        Cursor cur = db.rawQuery(StringSql, null);
        return cur;
    }

    //Cancelliamo le misure di un mese
    public void DeleteMisureByMonth(int mese, int anno) {
        String StringSql = " delete from t_misure WHERE (mese=" + mese + " AND anno=" + anno + ")";
        db.execSQL(StringSql);
    }

    //Cancelliamo le misure di un dato giorno
    public void DeleteMisureByDay(int giorno, int mese, int anno) {
        String StringSql = " delete from t_misure WHERE (giorno=" + giorno + " AND mese=" + mese + " AND anno=" + anno + ")";
        db.execSQL(StringSql);
    }


	public boolean CheckIfIsOpen() {
		return db.isOpen();
	}


    public void open() {

        db = openHelper.getWritableDatabase();
    }



	public void close() {

		// The field keeps the closed handle; CheckIfIsOpen then returns false.
		db.close();
	}



	public SQLiteDatabase getDB() {

		// Reassigns db, so later calls in this class use this handle.
		db = openHelper.getWritableDatabase();

		return db;

	}

	private static class ZonaOpenHelper extends SQLiteOpenHelper {

        public ZonaOpenHelper(Context context, String db_name,
                              SQLiteDatabase.CursorFactory factory, int version) {

            super(context, db_name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

    }

}
