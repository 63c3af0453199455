/*
 * Only String fields are stored, as TEXT columns, while LitePal also stores numbers, booleans and
 * dates.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal (not served): an entity is a row of the table named after its class, with
 * an id and one TEXT column per field (String fields, the only kind this app stores). Conditions
 * are a where clause followed by the values of its ? parameters.
 */
public class DataSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        // Unlike LitePal, save does not give the object the id of its new row.
        return database(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return !find(modelClass, conditions, "1").isEmpty();
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        // With no conditions this throws, while LitePal deletes every row.
        return database(modelClass).delete(modelClass.getSimpleName(), conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions, String limit) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), null, null, "id", limit);
        try {
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (Field field : columns(modelClass)) {
                    field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the class's table made on first use. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        // Tables are made here on every call, while LitePal builds them from its mapping
        // configuration.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        SQLiteDatabase database = LitePal.getDatabase();
        database.execSQL(sql.append(')').toString());
        return database;
    }
}
