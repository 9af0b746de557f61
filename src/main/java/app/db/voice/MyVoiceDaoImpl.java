/*
 * Room-style data access object for the my_voice table that maps MyVoiceBean objects to rows and
 * back. The constructor builds three statement adapters (insert, delete, update) that share one
 * RoomDatabase. insert, delete and update each wrap their adapter call in a transaction. The three
 * query methods run a select, walk the cursor and turn each row into a bean. Booleans are stored
 * as the integers 1 and 0, and nullable string columns round-trip as SQL NULL.
 */
package app.db.voice;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evriza.daquan.bean.MyVoiceBean;

import java.util.ArrayList;
import java.util.List;

public final class MyVoiceDaoImpl implements MyVoiceDao {
  /**
   * Database that every adapter and query in this class runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyVoiceBean> __insertionAdapterOfMyVoiceBean;

  public final EntityDeletionOrUpdateAdapter<MyVoiceBean> __deletionAdapterOfMyVoiceBean;

  public final EntityDeletionOrUpdateAdapter<MyVoiceBean> __updateAdapterOfMyVoiceBean;

  public MyVoiceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyVoiceBean = new EntityInsertionAdapter<MyVoiceBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row with the same key instead of failing. nullif(?, 0)
        // turns an id of 0 into NULL so the database generates the key. A bean with id 7 replaces
        // row 7 in place.
        return "INSERT OR REPLACE INTO `my_voice` (`is_audio`,`filename`,`file_path`,`src_file_path`,`is_like`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyVoiceBean value) {
        final int _tmp;
        // Booleans are written as integers: isAudio true binds 1 and false binds 0. The query
        // methods reverse this with a non-zero test.
        _tmp = value.isAudio ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // A null string is bound as SQL NULL, so the column stays NULL rather than holding an
        // empty string.
        if (value.filename == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filename);
        }
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.srcFilePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.srcFilePath);
        }
        final int _tmp_1;
        _tmp_1 = value.isLike ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The id goes into the sixth slot, the one wrapped by nullif in the query.
        stmt.bindLong(6, value.id);
      }
    };
    this.__deletionAdapterOfMyVoiceBean = new EntityDeletionOrUpdateAdapter<MyVoiceBean>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the bean's id field matters; its other fields may
        // differ from the stored row.
        return "DELETE FROM `my_voice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyVoiceBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMyVoiceBean = new EntityDeletionOrUpdateAdapter<MyVoiceBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels this statement on a constraint violation. The id appears twice:
        // once as the value to set and once in the WHERE clause.
        return "UPDATE OR ABORT `my_voice` SET `is_audio` = ?,`filename` = ?,`file_path` = ?,`src_file_path` = ?,`is_like` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyVoiceBean value) {
        final int _tmp;
        _tmp = value.isAudio ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.filename == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filename);
        }
        if (value.filePath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.filePath);
        }
        if (value.srcFilePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.srcFilePath);
        }
        final int _tmp_1;
        _tmp_1 = value.isLike ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Slot 6 writes the id back unchanged and slot 7 selects the row, so an update never moves
        // a row to another id. A bean whose id matches no row updates nothing.
        stmt.bindLong(6, value.id);
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(final MyVoiceBean voice) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyVoiceBean.insert(voice);
      // If the adapter throws, this line is skipped, and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyVoiceBean voice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this bean's id. A missing row is not an error; the
      // statement just affects zero rows.
      __deletionAdapterOfMyVoiceBean.handle(voice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MyVoiceBean voice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: a failure during the update leaves the table
      // unchanged.
      __updateAdapterOfMyVoiceBean.handle(voice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyVoiceBean> getAll() {
    final String _sql = "select * from my_voice";
    // acquire takes a pooled query object sized for 0 arguments. The finally block hands it back
    // with release after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of silently reading the wrong data.
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSrcFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "src_file_path");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<MyVoiceBean> _result = new ArrayList<MyVoiceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyVoiceBean _item;
        final boolean _tmpIs_audio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAudio);
        // Any non-zero stored value reads as true, so both 1 and 2 map to true and only 0 maps to
        // false.
        _tmpIs_audio = _tmp != 0;
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpSrcFilePath;
        if (_cursor.isNull(_cursorIndexOfSrcFilePath)) {
          _tmpSrcFilePath = null;
        } else {
          _tmpSrcFilePath = _cursor.getString(_cursorIndexOfSrcFilePath);
        }
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        // The constructor takes the five data fields. The id is set afterwards from its own
        // column, so each returned bean carries its row's key.
        _item = new MyVoiceBean(_tmpIs_audio,_tmpFilename,_tmpFilePath,_tmpSrcFilePath,_tmpIs_like);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyVoiceBean> getByFilename(final String filename) {
    // Selects rows by exact filename. A null filename binds NULL, and filename = NULL matches no
    // row in SQL, so the result is then empty.
    final String _sql = "select * from my_voice where filename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSrcFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "src_file_path");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<MyVoiceBean> _result = new ArrayList<MyVoiceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyVoiceBean _item;
        final boolean _tmpIs_audio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAudio);
        _tmpIs_audio = _tmp != 0;
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpSrcFilePath;
        if (_cursor.isNull(_cursorIndexOfSrcFilePath)) {
          _tmpSrcFilePath = null;
        } else {
          _tmpSrcFilePath = _cursor.getString(_cursorIndexOfSrcFilePath);
        }
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item = new MyVoiceBean(_tmpIs_audio,_tmpFilename,_tmpFilePath,_tmpSrcFilePath,_tmpIs_like);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyVoiceBean> getByFilenameExcluding(final String filename, final int id) {
    // Returns rows with the same filename but a different id. For filename "a" and id 5, with rows
    // 3 and 5 both named "a", only row 3 comes back; an empty result means no other row shares the
    // name.
    final String _sql = "select * from my_voice where id != ? and filename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in the order the placeholders appear: id to slot 1, filename to slot 2.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSrcFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "src_file_path");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<MyVoiceBean> _result = new ArrayList<MyVoiceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyVoiceBean _item;
        final boolean _tmpIs_audio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAudio);
        _tmpIs_audio = _tmp != 0;
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpSrcFilePath;
        if (_cursor.isNull(_cursorIndexOfSrcFilePath)) {
          _tmpSrcFilePath = null;
        } else {
          _tmpSrcFilePath = _cursor.getString(_cursorIndexOfSrcFilePath);
        }
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item = new MyVoiceBean(_tmpIs_audio,_tmpFilename,_tmpFilePath,_tmpSrcFilePath,_tmpIs_like);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
