/*
 * Stores certificate and private-key blobs in four SQLite tables, one per PKI type code (1, 2, 4
 * and 8 select NPKI, GPKI, PPKI and MPKI). Callers read, insert, update and delete rows addressed
 * by a CERT_TYPE value plus a zero-based position among that type's rows. open() must run first:
 * it obtains the database and keeps a whole-table cursor per table, which requeryAll refreshes
 * after each successful write and close() releases. Lookups go through queryTable, which filters
 * by CERT_TYPE, and findCursorByIndex turns a position into a positioned cursor. Writes then
 * resolve that row's DN so update and delete can match on the DN column.
 */
package com.soltato.magicxsign;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class CertDatabase
{
    /**
     * Null until open() runs; any query below with a supported PKI type dereferences it, so
     * calling those methods earlier throws NullPointerException.
     */
    private SQLiteDatabase database = null;
    private CertDbHelper dbHelper;
    /**
     * Whole-table cursors, one per PKI table, opened by open(), refreshed by requeryAll and closed
     * by close(); the row reads below use fresh cursors from queryTable instead.
     */
    private Cursor npkiCursor = null;
    private Cursor gpkiCursor = null;
    private Cursor ppkiCursor = null;
    private Cursor mpkiCursor = null;
    private final Context context;
    private boolean opened = false;
    private ContentResolver resolver = null;
    private String providerUri = "content://com.soltato.provider.PKI_provider";

    /**
     * Walks the rows of the given CERT_TYPE in the order the query returns them. Returns the
     * zero-based position of the first row whose DN equals DN exactly (String.compareTo, so case
     * counts). Returns -1 when nothing matches, the table is empty or the PKI type is unsupported;
     * insertCert uses the result to choose between insert and update.
     */
    private int findIndexByDN(int pki_type, int cert_type, String DN) throws Exception
    {
        boolean find = false;
        int index = -1;

        String where = null;

        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable_ByDN", 1, 101);

        Cursor cursor = queryTable(pki_type, cert_type, false);
        if (cursor != null && cursor.moveToFirst())
        {
            where = "Search Table ->";
            do
            {
                // Incremented before the compare so the first row is position 0; e.g. rows A, B, C
                // searching B stops with index 1, because the loop condition checks find before
                // moving to the next row.
                index++;
                String readDN = cursor.getString(0);    //01. DN
                where = where + " <" + index + "> DN=" + readDN + " ->";
                if (readDN.compareTo(DN) == 0)
                {
                    find = true;
                }
            } while(!find && cursor.moveToNext());

            // A full walk without a match leaves index at the last row's position, so it has to be
            // reset to -1 here.
            if(!find){
                index = -1;
                where = where + " Find Fail!!T^T";
            }
            else where = where + " Find Success!!";

            MagicXSign_Exception.log("MagicXSign_DB", where, 2, 101);
        }
        else MagicXSign_Exception.log("MagicXSign_DB", "Target Cursor is null", 2, 201);

        if(cursor != null) cursor.close();

        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable_ByDN", 3, 101);

        return index;
    }
    /**
     * Maps the PKI type code to its table and returns an unpositioned cursor: with all=false only
     * rows whose CERT_TYPE equals cert_type, with all=true every row. An unsupported code logs an
     * error and returns null, which callers treat like a missing row. The caller owns the cursor
     * and must close it. No ORDER BY is given, so the positions used elsewhere follow SQLite's row
     * order.
     */
    private Cursor queryTable(int pki_type, int cert_type, boolean all) throws Exception
    {
        String TABLE;
        Cursor cursor = null;
        String where = "CERT_TYPE=" + cert_type;
        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable", 1, 101);

        switch (pki_type)
        {
            case 1:
                TABLE = "NPKI";
                break;
            case 2:
                TABLE = "GPKI";
                break;

            case 4:
                TABLE = "PPKI";
                break;
            case 8:
                TABLE = "MPKI";
                break;

            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "SerachTable", 3, 101);
                return cursor;
        }

        String TXT = "TABLE[" + TABLE + "]";
        if(all){
            cursor = database.query(TABLE, null, null, null, null, null, null);
            MagicXSign_Exception.log("MagicXSign_DB", TXT + " Search All Rows", 2, 101);
        }
        else{
            cursor = database.query(TABLE, null, where, null, null, null, null);
            MagicXSign_Exception.log("MagicXSign_DB", TXT + " Search some Rows WHERE[" + where + "]", 2, 101);
        }

        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable", 3, 101);

        return cursor;
    }
    /**
     * Overwrites the four blob columns and CERT_TYPE of the row at index among cert_type's rows.
     * The row is located by reading its current DN and matching on DN alone, so every row in the
     * table with that DN changes, whatever its CERT_TYPE. The DN argument is only logged; the DN
     * column is not written. Returns true when at least one row changed, after refreshing the
     * cached cursors.
     */
    private synchronized boolean updateCert(int pki_type, int cert_type, int index, String DN, byte[] bSignCert, byte[] bSignKey, byte[] bKmCert, byte[] bKmKey) throws Exception
    {
        boolean result = false;
        ContentValues values = new ContentValues();
        String TABLE, where;

        MagicXSign_Exception.log("MagicXSign_DB", "UpdateCert", 1, 101);
        switch (pki_type)
        {
            case 1:
                TABLE = "NPKI";
                break;
            case 2:
                TABLE = "GPKI";
                break;
            case 4:
                TABLE = "PPKI";
                break;
            case 8:
                TABLE = "MPKI";
                break;
            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "UpdateCert", 3, 101);
                return false;
        }

        String txt;
        // If the index is out of range readDN yields null, and String.valueOf then binds the
        // four-letter text null, which matches only a row whose DN is literally that text.
        String targetDN = readDN(pki_type, cert_type, index);
        where = "DN=?";
        txt = "TABLE[" + TABLE + "] Where=DN=\"" + targetDN + "\"";

        values.put("SIGN_CERT", bSignCert);
        values.put("SIGN_KEY", bSignKey);
        values.put("KM_CERT", bKmCert);
        values.put("KM_KEY", bKmKey);
        values.put("CERT_TYPE", cert_type);

        txt = txt + " KEY_ID=" + DN;
        // Concatenating a byte[] prints its type and identity hash, not its contents, so only the
        // lengths appended below describe the data.
        txt = txt + " KEY_SIGN_CERT=" + bSignCert;

        if(bSignCert != null)
            txt += " KEY_SIGN_CERT Len=" + bSignCert.length;

        txt = txt + " KEY_SIGN_KEY=" + bSignKey;

        if(bSignKey != null) txt = txt + " KEY_SIGN_KEY Len=" + bSignKey.length;

        txt = txt + " KEY_KM_CERT=" + bKmCert;

        if(bKmCert != null) txt = txt + " KEY_KM_CERT Len=" + bKmCert.length;

        txt = txt + " KEY_KM_KEY=" + bKmKey;

        if(bKmKey != null) txt = txt + " KEY_KM_KEY Len=" + bKmKey.length;

        txt = txt + " KEY_CERT_TYPE=" + cert_type;

        MagicXSign_Exception.log("MagicXSign_DB", txt, 2, 101);

        // update returns the number of affected rows; 0 means no row carried that DN.
        int ret = database.update(TABLE, values, where, new String[] { String.valueOf(targetDN) });

        if(ret <= 0)
            MagicXSign_Exception.logError("MagicXSign_DB", 2503, "Update Cert To DB is Failed", 2, 301);
        else{
            requeryAll();
            result = true;
        }

        MagicXSign_Exception.log("MagicXSign_DB", "UpdateCert", 3, 101);

        return result;
    }
    /**
     * Returns a cursor on cert_type's rows moved to position index, for the caller to read and
     * then close. An unsupported PKI type gives null.
     */
    private Cursor findCursorByIndex(int pki_type, int cert_type, int index) throws Exception
    {
        Cursor cursor = null;

        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable_ByIndex", 1, 101);

        cursor = queryTable(pki_type, cert_type, false);
        if (cursor != null && cursor.moveToFirst())
        {
            int count = cursor.getCount(); //retrieve the number of rows
            String txt = "Table Count[" + count + "] Search Index[" + index + "]";

            // Rejects negative or past-the-end positions, closing the cursor and returning null;
            // e.g. 3 rows with index 3 fails because 3 < 3+1, while index 2 passes and
            // moveToPosition lands on the last row.
            if((index<0) || (count < (index+1)) || !cursor.moveToPosition(index))
            {
                txt += " Search Fail ";
                cursor.close();
                cursor = null;
            }

            MagicXSign_Exception.log("MagicXSign_DB", txt, 2, 101);
        }
        else MagicXSign_Exception.log("MagicXSign_DB", "Target Cursor is null", 2, 201);

        MagicXSign_Exception.log("MagicXSign_DB", "SearchTable_ByIndex", 3, 101);

        return cursor;
    }
    /**
     * Reads column 0 (DN) of the row at index, returning null when no positioned cursor comes back
     * or the column is null. updateCert and deleteCert use it to turn a position into the DN their
     * WHERE clause binds.
     */
    private String readDN(int pki_type, int cert_type, int index) throws Exception
    {
        String DN = null;
        String txt;
        Cursor cursor = null;
        MagicXSign_Exception.log("MagicXSign_DB", "ReadDN", 1, 101);

        cursor = findCursorByIndex(pki_type, cert_type, index);
        if (cursor != null)
        {
            DN = cursor.getString(0);

            if(DN != null) txt = "Target DN=" + DN;
            else txt = "Target DN is null";

            MagicXSign_Exception.log("MagicXSign_DB", txt, 2, 101);
        }
        else MagicXSign_Exception.log("MagicXSign_DB", "Target Cursor is null", 2, 201);

        if(cursor != null) cursor.close();

        MagicXSign_Exception.log("MagicXSign_DB", "ReadDN", 3, 101);

        return DN;
    }

    /**
     * Only builds the helper; no database is obtained until open() is called.
     */
    public CertDatabase(Context context)
    {
        this.context = context;
        dbHelper = new CertDbHelper(this.context, "CERT.db", null, 2, 15);
    }

    /**
     * Counts rows with the given CERT_TYPE. It returns 0 for an empty result or an unsupported PKI
     * type, since both skip the branch that reads getCount. Valid index arguments for the other
     * methods run from 0 to this count minus 1.
     */
    public final synchronized int getTableCount(int pki_type, int cert_type) throws Exception
    {
        int count = 0;
        Cursor cursor = null;

        MagicXSign_Exception.log("MagicXSign_DB", "GetTableCount", 1, 101);

        cursor = queryTable(pki_type, cert_type, false);
        if (cursor != null && cursor.moveToFirst()){
            count = cursor.getCount(); //retrieve the number of rows
            MagicXSign_Exception.log("MagicXSign_DB", "PKITYPE[" + pki_type + "] CERTTYPE[" + cert_type + "] Table Count=" + count, 2, 101);
        }

        if(cursor != null)
            cursor.close();

        MagicXSign_Exception.log("MagicXSign_DB", "GetTableCount", 3, 101);

        return count;
    }
    /**
     * Prefers a writable database and falls back to getReadableDatabase when SQLiteException is
     * thrown. It then opens the four cached whole-table cursors.
     */
    public final void open() throws Exception{
        try{
            database = dbHelper.getWritableDatabase();
        }catch(SQLiteException e){
            database = dbHelper.getReadableDatabase();
        }

        // The cert_type of 0 has no effect here because all=true drops the CERT_TYPE filter.
        npkiCursor = queryTable(1, 0, true);
        gpkiCursor = queryTable(2, 0, true);

        ppkiCursor = queryTable(4, 0, true);
        mpkiCursor = queryTable(8, 0, true);
    }
    /**
     * Deletes by the DN of the row at index among cert_type's rows. The WHERE uses DN alone, so
     * rows of other CERT_TYPE values sharing that DN are removed too. Returns false for an
     * unsupported PKI type or when nothing was deleted; otherwise it refreshes the cached cursors.
     */
    public final synchronized boolean deleteCert(int pki_type, int cert_type, int index) throws Exception
    {
        String TABLE, where;
        boolean result = true;

        MagicXSign_Exception.log("MagicXSign_DB", "DeleteCert", 1, 101);

        switch (pki_type)
        {
            case 1:
                TABLE = "NPKI";
                break;
            case 2:
                TABLE = "GPKI";
                break;
            case 4:
                TABLE = "PPKI";
                break;
            case 8:
                TABLE = "MPKI";
                break;
            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "DelteCert", 3, 101);
                return false;
        }

        String targetDN = readDN(pki_type, cert_type, index);
        where = "DN=?";

        MagicXSign_Exception.log("MagicXSign_DB", "Where=DN=\"" + targetDN + "\"", 2, 101);


        // As in updateCert, a null targetDN becomes the text null here, so an out-of-range index
        // normally deletes nothing and ends in the failure branch.
        int ret = database.delete(TABLE, where, new String[] { String.valueOf(targetDN) });

        if(ret <= 0){
            MagicXSign_Exception.logError("MagicXSign_DB", 2505,"Delete Cert From DB is Failed", 2, 301);
            result = false;
        }else requeryAll();

        MagicXSign_Exception.log("MagicXSign_DB", "DeleteCert", 3, 101);

        return result;
    }

    /**
     * Replaces one private-key blob of the row at index while keeping the other columns. It reads
     * the current row and feeds those values back through updateCert with bKey swapped in. KeyType
     * 1 replaces SIGN_KEY (column 2) and 2 replaces KM_KEY (column 4); any other value returns
     * false. Calling the synchronized updateCert does not block, because Java monitors are
     * reentrant.
     */
    public final synchronized boolean updateKey(int pki_type, int cert_type, int KeyType, int index, byte[] bKey) throws Exception
    {
        boolean result = false;
        Cursor cursor = null;

        MagicXSign_Exception.log("MagicXSign_DB", "UpdateKey", 1, 101);

        cursor = findCursorByIndex(pki_type, cert_type, index);

        if (cursor == null) {
            MagicXSign_Exception.log("MagicXSign_DB", "Search PriKey is Failed", 2, 201);
            MagicXSign_Exception.log("MagicXSign_DB", "UpdateKey", 3, 101);
            return false;
        }

        // Columns: 0 DN, 1 SIGN_CERT, 2 SIGN_KEY, 3 KM_CERT, 4 KM_KEY
        switch (KeyType)
        {
            case 1:
                result = updateCert(pki_type, cert_type, index, cursor.getString(0), cursor.getBlob(1), bKey, cursor.getBlob(3), cursor.getBlob(4));
                break;
            case 2:
                result = updateCert(pki_type, cert_type, index, cursor.getString(0), cursor.getBlob(1), cursor.getBlob(2), cursor.getBlob(3), bKey);
                break;
            default:
                MagicXSign_Exception.log("MagicXSign_DB", "Not Supported Key Type[" + KeyType + "]", 2, 201);
                result = false;
                break;
        }

        MagicXSign_Exception.log("MagicXSign_DB", "Result=" + 0, 2, 101);

        if(cursor != null) cursor.close();

        if(!result)
            MagicXSign_Exception.logError("MagicXSign_DB", 2506, "Update Key To DB is Failed",2, 301);
        else requeryAll();

        MagicXSign_Exception.log("MagicXSign_DB", "UpdateKey", 3, 101);

        return result;
    }
    /**
     * Adds a row, but when a row of the same CERT_TYPE already has this exact DN it hands off to
     * updateCert at that row's position instead. Repeated inserts of one DN under one CERT_TYPE
     * therefore replace rather than duplicate. Returns false for an unsupported PKI type or a
     * failed insert.
     */
    public final synchronized boolean insertCert(int pki_type, int cert_type, String DN, byte[] bSignCert, byte[] bSignKey, byte[] bKmCert, byte[] bKmKey) throws Exception
    {
        boolean result = false;
        ContentValues values = new ContentValues();
        String TABLE;

        MagicXSign_Exception.log("MagicXSign_DB", "InsertCert", 1, 101);

        switch (pki_type)
        {
            case 1:
                TABLE = "NPKI";
                break;
            case 2:
                TABLE = "GPKI";
                break;
            case 4:
                TABLE = "PPKI";
                break;
            case 8:
                TABLE = "MPKI";
                break;
            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported PKI Type[" + pki_type + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "InsertCert", 3, 101);
                return false;
        }

        String txt;

        // The DN search covers only cert_type's rows, so the same DN under another CERT_TYPE still
        // gets a new row here, while updateCert later matches on DN across the whole table.
        int index = findIndexByDN(pki_type, cert_type, DN);
        if(index >= 0){
            MagicXSign_Exception.log("MagicXSign_DB", "This DN is existed,so Update Table", 2, 101);
            MagicXSign_Exception.log("MagicXSign_DB", "InsertCert", 3, 101);
            return updateCert(pki_type, cert_type, index, DN, bSignCert, bSignKey, bKmCert, bKmKey);
        }
        else txt = "TABLE[" + TABLE + "]";

        values.put("DN", DN);
        values.put("SIGN_CERT", bSignCert);
        values.put("SIGN_KEY", bSignKey);
        values.put("KM_CERT", bKmCert);
        values.put("KM_KEY", bKmKey);
        values.put("CERT_TYPE", cert_type);

        txt = txt + " KEY_ID=" + DN;

        txt = txt + " KEY_SIGN_CERT=" + bSignCert;

        if(bSignCert != null)
            txt += " KEY_SIGN_CERT Len=" + bSignCert.length;

        txt = txt + " KEY_SIGN_KEY=" + bSignKey;

        if(bSignKey != null) txt = txt + " KEY_SIGN_KEY Len=" + bSignKey.length;

        txt = txt + " KEY_KM_CERT=" + bKmCert;

        if(bKmCert != null) txt = txt + " KEY_KM_CERT Len=" + bKmCert.length;

        txt = txt + " KEY_KM_KEY=" + bKmKey;

        if(bKmKey != null) txt = txt + " KEY_KM_KEY Len=" + bKmKey.length;

        txt = txt + " KEY_CERT_TYPE=" + cert_type;

        MagicXSign_Exception.log("MagicXSign_DB", txt, 2, 101);

        // insert returns the new row ID, or -1 on error, hence the ret < 0 test.
        long ret = database.insert(TABLE, null, values);

        MagicXSign_Exception.log("MagicXSign_DB", "Insert Return=" + ret, 2, 101);

        if(ret < 0)
            MagicXSign_Exception.logError("MagicXSign_DB", 2503, "Write Cert To DB is Failed",2, 301);
        else {
            requeryAll();
            result = true;
        }

        MagicXSign_Exception.log("MagicXSign_DB", "InsertCert", 3, 101);

        return result;
    }

    /**
     * Returns the certificate blob of the row at index: KeyType 1 reads SIGN_CERT (column 1) and 2
     * reads KM_CERT (column 3). Null comes back for an unsupported KeyType, a missing row or an
     * empty column; the last two are also logged as error 2504.
     */
    public final synchronized byte[] readCert(int pki_type, int cert_type, int KeyType, int index) throws Exception
    {
        byte[] cert = null;

        MagicXSign_Exception.log("MagicXSign_DB", "ReadCert", 1, 101);

        int FINEX;
        switch (KeyType)
        {
            case 1:
                FINEX = 1;
                break;
            case 2:
                FINEX = 3;
                break;
            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported Key Type[" + KeyType + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "ReadCert", 3, 101);
                return null;
        }

        Cursor cursor = null;

        cursor = findCursorByIndex(pki_type, cert_type, index);
        if (cursor != null)
        {
            cert = cursor.getBlob(FINEX);

            String txt;

            if(cert != null) {
                txt = "Target Cert=" + cert;
                txt += " CertLen=" + cert.length;
            }
            else txt = "Target Cert is null";

            MagicXSign_Exception.log("MagicXSign_DB", txt, 2, 101);
        }
        else MagicXSign_Exception.log("MagicXSign_DB", "Target Cursor is null", 2, 201);

        if(cursor != null) cursor.close();

        if(cert == null) MagicXSign_Exception.logError("MagicXSign_DB", 2504, "Read Cert From DB is Failed",2, 301);

        MagicXSign_Exception.log("MagicXSign_DB", "ReadCert", 3, 101);

        return cert;
    }
    /**
     * Closes the four cached cursors and then the database. The fields keep their references, so
     * another open() call is needed to reacquire them before further use.
     */
    public final void close()
    {
        if(npkiCursor != null) npkiCursor.close();
        if(gpkiCursor != null) gpkiCursor.close();

        if(ppkiCursor != null) ppkiCursor.close();
        if(mpkiCursor != null) mpkiCursor.close();

        if(database != null) database.close();
    }
    /**
     * Mirrors readCert for the key columns: KeyType 1 reads SIGN_KEY (column 2) and 2 reads KM_KEY
     * (column 4). It returns null in the same failure cases, logged as error 2507.
     */
    public final synchronized byte[] readPriKey(int pki_type, int cert_type, int KeyType, int index) throws Exception
    {

        byte[] priKey = null;

        MagicXSign_Exception.log("MagicXSign_DB", "ReadPriKey", 1, 101);

        int FINEX;
        switch (KeyType)
        {
            case 1:
                FINEX = 2;
                break;
            case 2:
                FINEX = 4;
                break;
            default:
                MagicXSign_Exception.logError("MagicXSign_DB", 1013, "Not Supported Key Type[" + KeyType + "]", 2, 301);
                MagicXSign_Exception.log("MagicXSign_DB", "ReadPriKey", 3, 101);
                return null;
        }

        Cursor cursor = null;

        cursor = findCursorByIndex(pki_type, cert_type, index);
        if (cursor != null){
            priKey = cursor.getBlob(FINEX);

            if(priKey != null) MagicXSign_Exception.log("MagicXSign_DB", "Target Prikey=" + priKey + " PrkiKeyLen=" + priKey.length, 2, 101);
            else MagicXSign_Exception.log("MagicXSign_DB", "Target PriKey is null", 2, 101);
        }
        else MagicXSign_Exception.log("MagicXSign_DB", "Target Cursor is null", 2, 201);

        if(cursor != null)
            cursor.close();

        if(priKey == null)
            MagicXSign_Exception.logError("MagicXSign_DB", 2507, "Read PriKey From DB is Failed",2, 301);

        MagicXSign_Exception.log("MagicXSign_DB", "ReadPriKey", 3, 101);

        return priKey;
    }
    /**
     * Re-runs the query behind each cached whole-table cursor so it reflects the latest insert,
     * update or delete; cursors still null because open() has not run are skipped.
     */
    public final void requeryAll() throws Exception
    {
        MagicXSign_Exception.log("MagicXSign_DB", "UpdateDB", 1, 101);

        if(npkiCursor != null) {
            // The count is read before requery, so the logged number shows the table as it was
            // before the write that triggered this refresh.
            MagicXSign_Exception.log("MagicXSign_DB", "NPKICursor Count[" + npkiCursor.getCount() + "]", 2, 101);
            npkiCursor.requery();
        }
        if(gpkiCursor != null) {
            MagicXSign_Exception.log("MagicXSign_DB", "GPKICursro Count[" + gpkiCursor.getCount() + "]", 2, 101);
            gpkiCursor.requery();
        }

        if(ppkiCursor != null) {
            MagicXSign_Exception.log("MagicXSign_DB", "PPKICursor Count[" + ppkiCursor.getCount() + "]", 2, 101);
            ppkiCursor.requery();
        }
        if(mpkiCursor != null) {
            MagicXSign_Exception.log("MagicXSign_DB", "MPKICursor Count[" + mpkiCursor.getCount() + "]", 2, 101);
            mpkiCursor.requery();
        }

        MagicXSign_Exception.log("MagicXSign_DB", "UpdateDB", 3, 101);
    }
}
