package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elnenia.pojo.Poem;
import com.elnenia.utils.Const;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Opens the poem database; database is the open SQLiteDatabase. A new database is filled from
 * assets/poem.sql, whose statements each end with ';' at the end of a line.
 */
public final class PoemDatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    private final Context context;

    public PoemDatabaseHelper(Context context) {
        super(context, Const.DB_NAME, null, Const.DB_VERSION);
        this.context = context;
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("poem.sql")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            for (String statement : out.toString(StandardCharsets.UTF_8.name()).split(";\\s*\\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("poem.sql is missing from the assets", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The poems that a query of the columns name, poet_name, type, content, shangxi, yiwen,
     * zhushi, poet_id and fav returns, in its order.
     */
    public ArrayList<Poem> queryPoems(String sql, String... args) {
        ArrayList<Poem> poems = new ArrayList<>();
        try (Cursor c = database.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                poems.add(new Poem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getInt(7), c.getInt(8)));
            }
        }
        return poems;
    }
}
