/*
 * Maps MarkInfo objects to rows of the MARK_INFO SQLite table and back, on top of greenDAO's
 * AbstractDao with a Long key. Properties gives each field one ordinal, and that ordinal ties
 * together the column order in createTable, the 1-based parameter index in bindValues (ordinal
 * plus one) and the cursor column read in readEntity (offset plus ordinal). Writes go through
 * bindValues, reads go through readEntity, and after an insert updateKeyAfterInsert stores the new
 * row id in the entity's wid. Primitive fields map to NOT NULL INTEGER columns and String fields
 * map to nullable TEXT columns.
 */
package meltetec.photomark.mvp.model.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import meltetec.photomark.mvp.model.entity.MarkInfo;

/**
 * DAO for table "MARK_INFO".
*/
public class MarkInfoDao extends AbstractDao<MarkInfo, Long> {

    /**
     * Table name used by the rest of this class; createTable and dropTable spell it out again in
     * quotes, so a rename has to change all three places.
     */
    public static final String TABLENAME = "MARK_INFO";

    /**
     * Properties of entity MarkInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name; wid is the only key and lives in the _id column, so queries on it hit _id.
         * Ordinals must stay in step with the column order in createTable and the indices in
         * bindValues and readEntity.
         */
        public final static Property Wid = new Property(0, long.class, "wid", true, "_id");
        /**
         * isimage is a boolean field kept in an INTEGER column as 1 or 0.
         */
        public final static Property Isimage = new Property(1, boolean.class, "isimage", false, "ISIMAGE");
        public final static Property Isicon = new Property(2, int.class, "isicon", false, "ISICON");
        public final static Property Isstretch = new Property(3, int.class, "isstretch", false, "ISSTRETCH");
        public final static Property Left = new Property(4, int.class, "left", false, "LEFT");
        public final static Property Top = new Property(5, int.class, "top", false, "TOP");
        public final static Property Width = new Property(6, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(7, int.class, "height", false, "HEIGHT");
        public final static Property Fontid = new Property(8, int.class, "fontid", false, "FONTID");
        public final static Property Fontname = new Property(9, String.class, "fontname", false, "FONTNAME");
        public final static Property Fontlink = new Property(10, String.class, "fontlink", false, "FONTLINK");
        public final static Property Fontsize = new Property(11, int.class, "fontsize", false, "FONTSIZE");
        public final static Property Textcolor = new Property(12, String.class, "textcolor", false, "TEXTCOLOR");
        public final static Property Textstring = new Property(13, String.class, "textstring", false, "TEXTSTRING");
        public final static Property Layoutgravity = new Property(14, int.class, "layoutgravity", false, "LAYOUTGRAVITY");
        public final static Property Gravity = new Property(15, int.class, "gravity", false, "GRAVITY");
        public final static Property Iscircle = new Property(16, int.class, "iscircle", false, "ISCIRCLE");
        public final static Property Witemid = new Property(17, int.class, "witemid", false, "WITEMID");
        /**
         * GROUP and LEFT are SQL keywords; createTable can use them as column names because it
         * wraps every name in double quotes.
         */
        public final static Property Group = new Property(18, String.class, "group", false, "GROUP");
        public final static Property Grouptype = new Property(19, int.class, "grouptype", false, "GROUPTYPE");
        public final static Property Backgroundsrc = new Property(20, String.class, "backgroundsrc", false, "BACKGROUNDSRC");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to AbstractDao.
     */
    public MarkInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well, passed straight through to AbstractDao.
     */
    public MarkInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "MARK_INFO", so
        // SQLite treats an existing table as a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid itself and an insert's
        // returned row id is this column's value. Primitive fields get NOT NULL columns, while the
        // six String fields get plain TEXT columns that accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: wid
                "\"ISIMAGE\" INTEGER NOT NULL ," + // 1: isimage
                "\"ISICON\" INTEGER NOT NULL ," + // 2: isicon
                "\"ISSTRETCH\" INTEGER NOT NULL ," + // 3: isstretch
                "\"LEFT\" INTEGER NOT NULL ," + // 4: left
                "\"TOP\" INTEGER NOT NULL ," + // 5: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 6: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 7: height
                "\"FONTID\" INTEGER NOT NULL ," + // 8: fontid
                "\"FONTNAME\" TEXT," + // 9: fontname
                "\"FONTLINK\" TEXT," + // 10: fontlink
                "\"FONTSIZE\" INTEGER NOT NULL ," + // 11: fontsize
                "\"TEXTCOLOR\" TEXT," + // 12: textcolor
                "\"TEXTSTRING\" TEXT," + // 13: textstring
                "\"LAYOUTGRAVITY\" INTEGER NOT NULL ," + // 14: layoutgravity
                "\"GRAVITY\" INTEGER NOT NULL ," + // 15: gravity
                "\"ISCIRCLE\" INTEGER NOT NULL ," + // 16: iscircle
                "\"WITEMID\" INTEGER NOT NULL ," + // 17: witemid
                "\"GROUP\" TEXT," + // 18: group
                "\"GROUPTYPE\" INTEGER NOT NULL ," + // 19: grouptype
                "\"BACKGROUNDSRC\" TEXT);"); // 20: backgroundsrc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // true turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement in column order, with the parameter index equal to the Property ordinal
     * plus one; for example, fontname (ordinal 9) goes to parameter 10. This overload takes
     * greenDAO's DatabaseStatement and the one below takes the platform SQLiteStatement, so any
     * change here must be repeated there.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkInfo entity) {
        // Clearing first resets every parameter to NULL. The null checks below rely on this: a
        // skipped String leaves its column NULL rather than a value left from an earlier binding.
        stmt.clearBindings();
        // _id is always bound from wid, never left NULL, so the stored id is whatever wid holds, 0
        // included.
        stmt.bindLong(1, entity.getWid());
        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(2, entity.getIsimage() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsicon());
        stmt.bindLong(4, entity.getIsstretch());
        stmt.bindLong(5, entity.getLeft());
        stmt.bindLong(6, entity.getTop());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getFontid());
 
        // A null fontname is not bound, so parameter 10 stays NULL from clearBindings; each later
        // String field follows the same pattern.
        String fontname = entity.getFontname();
        if (fontname != null) {
            stmt.bindString(10, fontname);
        }
 
        String fontlink = entity.getFontlink();
        if (fontlink != null) {
            stmt.bindString(11, fontlink);
        }
        stmt.bindLong(12, entity.getFontsize());
 
        String textcolor = entity.getTextcolor();
        if (textcolor != null) {
            stmt.bindString(13, textcolor);
        }
 
        String textstring = entity.getTextstring();
        if (textstring != null) {
            stmt.bindString(14, textstring);
        }
        stmt.bindLong(15, entity.getLayoutgravity());
        stmt.bindLong(16, entity.getGravity());
        stmt.bindLong(17, entity.getIscircle());
        stmt.bindLong(18, entity.getWitemid());
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(19, group);
        }
        stmt.bindLong(20, entity.getGrouptype());
 
        String backgroundsrc = entity.getBackgroundsrc();
        if (backgroundsrc != null) {
            stmt.bindString(21, backgroundsrc);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a platform SQLiteStatement; indices and
     * null handling must match it exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getWid());
        stmt.bindLong(2, entity.getIsimage() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsicon());
        stmt.bindLong(4, entity.getIsstretch());
        stmt.bindLong(5, entity.getLeft());
        stmt.bindLong(6, entity.getTop());
        stmt.bindLong(7, entity.getWidth());
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getFontid());
 
        String fontname = entity.getFontname();
        if (fontname != null) {
            stmt.bindString(10, fontname);
        }
 
        String fontlink = entity.getFontlink();
        if (fontlink != null) {
            stmt.bindString(11, fontlink);
        }
        stmt.bindLong(12, entity.getFontsize());
 
        String textcolor = entity.getTextcolor();
        if (textcolor != null) {
            stmt.bindString(13, textcolor);
        }
 
        String textstring = entity.getTextstring();
        if (textstring != null) {
            stmt.bindString(14, textstring);
        }
        stmt.bindLong(15, entity.getLayoutgravity());
        stmt.bindLong(16, entity.getGravity());
        stmt.bindLong(17, entity.getIscircle());
        stmt.bindLong(18, entity.getWitemid());
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(19, group);
        }
        stmt.bindLong(20, entity.getGrouptype());
 
        String backgroundsrc = entity.getBackgroundsrc();
        if (backgroundsrc != null) {
            stmt.bindString(21, backgroundsrc);
        }
    }

    /**
     * The key is the first column of the row slice starting at offset, the same _id column that
     * readEntity reads into wid.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MarkInfo readEntity(Cursor cursor, int offset) {
        // Builds a new MarkInfo through its all-fields constructor, reading column offset plus
        // ordinal for each field; with offset 5, for example, fontname comes from column 14.
        // Arguments must follow the constructor's parameter order, and many share type int or
        // String, so a swap would still compile but fill the wrong fields.
        MarkInfo entity = new MarkInfo(
            cursor.getLong(offset + 0), // wid
            cursor.getShort(offset + 1) != 0, // isimage
            cursor.getInt(offset + 2), // isicon
            cursor.getInt(offset + 3), // isstretch
            cursor.getInt(offset + 4), // left
            cursor.getInt(offset + 5), // top
            cursor.getInt(offset + 6), // width
            cursor.getInt(offset + 7), // height
            cursor.getInt(offset + 8), // fontid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fontname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fontlink
            cursor.getInt(offset + 11), // fontsize
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // textcolor
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // textstring
            cursor.getInt(offset + 14), // layoutgravity
            cursor.getInt(offset + 15), // gravity
            cursor.getInt(offset + 16), // iscircle
            cursor.getInt(offset + 17), // witemid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // group
            cursor.getInt(offset + 19), // grouptype
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // backgroundsrc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MarkInfo entity, int offset) {
        // Overwrites every field of an existing MarkInfo from the same columns instead of creating
        // a new object, so holders of that object see the row's values. The column mapping must
        // match the constructor-based overload above.
        entity.setWid(cursor.getLong(offset + 0));
        entity.setIsimage(cursor.getShort(offset + 1) != 0);
        entity.setIsicon(cursor.getInt(offset + 2));
        entity.setIsstretch(cursor.getInt(offset + 3));
        entity.setLeft(cursor.getInt(offset + 4));
        entity.setTop(cursor.getInt(offset + 5));
        entity.setWidth(cursor.getInt(offset + 6));
        entity.setHeight(cursor.getInt(offset + 7));
        entity.setFontid(cursor.getInt(offset + 8));
        entity.setFontname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFontlink(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFontsize(cursor.getInt(offset + 11));
        entity.setTextcolor(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTextstring(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLayoutgravity(cursor.getInt(offset + 14));
        entity.setGravity(cursor.getInt(offset + 15));
        entity.setIscircle(cursor.getInt(offset + 16));
        entity.setWitemid(cursor.getInt(offset + 17));
        entity.setGroup(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGrouptype(cursor.getInt(offset + 19));
        entity.setBackgroundsrc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MarkInfo entity, long rowId) {
        // After an insert, SQLite's new row id equals _id because _id is the INTEGER PRIMARY KEY;
        // it is written back into wid so the entity matches its row, and it is returned as the
        // key.
        entity.setWid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MarkInfo entity) {
        // wid is a primitive, so the boxed result is never null here; only a null entity gives a
        // null key.
        if(entity != null) {
            return entity.getWid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarkInfo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that MarkInfo rows may be updated.
        return true;
    }
    
}
