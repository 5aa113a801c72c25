/*
 * Implements the Room database over four tables. createOpenHelper wraps a version-1 delegate,
 * which creates, drops and validates the schema, in a RoomOpenHelper and hands it to the
 * configured factory. The invalidation tracker watches the same four tables, and clearAllTables
 * empties them in one transaction. randomDao builds the single DAO on first use.
 */
package us.elrevan.videochat.livevideocall.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.randomchat.RandomRoomDao;
import app.randomchat.RandomRoomDaoImpl;


public final class RandomDatabase_Impl extends RandomDatabase {
  public volatile RandomRoomDaoImpl _randomRoomDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the first hash passed after the delegate is the same identity hash
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        SupportSQLiteDatabase _db = db;
        _db.execSQL("DROP TABLE IF EXISTS `random_group_chat_room`");
        _db.execSQL("DROP TABLE IF EXISTS `random_video_room`");
        _db.execSQL("DROP TABLE IF EXISTS `random_one_chat_room`");
        _db.execSQL("DROP TABLE IF EXISTS `random_sticker`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, and both happen before any
        // callback's onOpen, which runs in list order.
        mDatabase = db;
        RandomDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        SupportSQLiteDatabase _db = db;
        // Every table has an INTEGER PRIMARY KEY AUTOINCREMENT id and all other columns NOT NULL;
        // IF NOT EXISTS keeps existing tables and their rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `random_group_chat_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `country` TEXT NOT NULL, `room` TEXT NOT NULL, `roomImg` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `random_video_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomNo` TEXT NOT NULL, `title` TEXT NOT NULL, `roomImg` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `random_one_chat_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomNo` TEXT NOT NULL, `country` TEXT NOT NULL, `roomImg` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `random_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `status` INTEGER NOT NULL)");
        // Holds the schema identity hash in a single row with id 42; INSERT OR REPLACE keeps it
        // one row on repeat calls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df716a2c9b65d74516ca9188edf65fcd')");
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before migrations so FTS sync triggers don't fire on migrated tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRandomGroupChatRoom = new HashMap<String, TableInfo.Column>(6);
        // Column arguments: name, SQL type, not-null true, primary-key position 1 for id and 0 for
        // others, no default.
        _columnsRandomGroupChatRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomGroupChatRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomGroupChatRoom.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomGroupChatRoom.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomGroupChatRoom.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomGroupChatRoom.put("roomImg", new TableInfo.Column("roomImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on any table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomGroupChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomGroupChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomGroupChatRoom = new TableInfo("random_group_chat_room", _columnsRandomGroupChatRoom, _foreignKeysRandomGroupChatRoom, _indicesRandomGroupChatRoom);
        final TableInfo _existingRandomGroupChatRoom = TableInfo.read(db, "random_group_chat_room");
        // Any difference in columns, types, nullability or key position fails validation here.
        if (!_infoRandomGroupChatRoom.equals(_existingRandomGroupChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "random_group_chat_room(us.elrevan.videochat.livevideocall.database.RandomGroupChatRoom).\n"
                  + " Expected:\n" + _infoRandomGroupChatRoom + "\n"
                  + " Found:\n" + _existingRandomGroupChatRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsRandomVideoRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsRandomVideoRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomVideoRoom.put("roomNo", new TableInfo.Column("roomNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomVideoRoom.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomVideoRoom.put("roomImg", new TableInfo.Column("roomImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomVideoRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomVideoRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomVideoRoom = new TableInfo("random_video_room", _columnsRandomVideoRoom, _foreignKeysRandomVideoRoom, _indicesRandomVideoRoom);
        final TableInfo _existingRandomVideoRoom = TableInfo.read(db, "random_video_room");
        if (!_infoRandomVideoRoom.equals(_existingRandomVideoRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "random_video_room(us.elrevan.videochat.livevideocall.database.RandomVideoRoom).\n"
                  + " Expected:\n" + _infoRandomVideoRoom + "\n"
                  + " Found:\n" + _existingRandomVideoRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsRandomOneChatRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsRandomOneChatRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomOneChatRoom.put("roomNo", new TableInfo.Column("roomNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomOneChatRoom.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomOneChatRoom.put("roomImg", new TableInfo.Column("roomImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomOneChatRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomOneChatRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomOneChatRoom = new TableInfo("random_one_chat_room", _columnsRandomOneChatRoom, _foreignKeysRandomOneChatRoom, _indicesRandomOneChatRoom);
        final TableInfo _existingRandomOneChatRoom = TableInfo.read(db, "random_one_chat_room");
        if (!_infoRandomOneChatRoom.equals(_existingRandomOneChatRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "random_one_chat_room(us.elrevan.videochat.livevideocall.database.RandomOneChatRoom).\n"
                  + " Expected:\n" + _infoRandomOneChatRoom + "\n"
                  + " Found:\n" + _existingRandomOneChatRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsRandomSticker = new HashMap<String, TableInfo.Column>(3);
        _columnsRandomSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRandomSticker.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only this table has a second INTEGER column.
        _columnsRandomSticker.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRandomSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRandomSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRandomSticker = new TableInfo("random_sticker", _columnsRandomSticker, _foreignKeysRandomSticker, _indicesRandomSticker);
        final TableInfo _existingRandomSticker = TableInfo.read(db, "random_sticker");
        if (!_infoRandomSticker.equals(_existingRandomSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "random_sticker(us.elrevan.videochat.livevideocall.database.RandomSticker).\n"
                  + " Expected:\n" + _infoRandomSticker + "\n"
                  + " Found:\n" + _existingRandomSticker);
        }
        // All four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df716a2c9b65d74516ca9188edf65fcd", "d80ba8dec96bc9e43b0e26e64310814c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked before creating the helper, so a null context fails early with this message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which helper implementation is used.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the four named tables
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "random_group_chat_room","random_video_room","random_one_chat_room","random_sticker");
  }
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations; an empty list.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(RandomRoomDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public void clearAllTables() {
    // Takes the writable database before starting the transaction.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      for (String _table : new String[] {"random_group_chat_room", "random_video_room", "random_one_chat_room", "random_sticker"}) {
        // Removes rows but keeps the tables; SQLite DELETE also leaves AUTOINCREMENT counters as
        // they were, so new ids continue past old ones.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Reached only if every delete succeeded; otherwise endTransaction rolls them all back.
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public RandomRoomDao randomDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the
    // re-check inside the lock stops two threads from each creating a DAO.
    if (_randomRoomDao != null) {
      return _randomRoomDao;
    } else {
      synchronized(this) {
        if(_randomRoomDao == null) {
          _randomRoomDao = new RandomRoomDaoImpl(this);
        }
        return _randomRoomDao;
      }
    }
  }
}
