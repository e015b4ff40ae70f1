/*
 * Builds and fills the Room insert statement for one of two tables, chosen by mode: 0 writes a
 * Category row and any other value writes an Engine row. DatabaseHelper's
 * insertCategoriesWithEngines takes the SQL from b() and binds each entity through d(). Here the
 * names map of either entity is turned into a JSON string. The owner reference is kept so that its
 * converter slot can be read each time an entity is bound.
 */
package app.dao;

import com.gulumulu.searchmaster.data.model.Category;
import com.gulumulu.searchmaster.data.model.Engine;

import d4.n0_2;

import java.util.HashMap;

import json.JsonHolder;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import t1.h_2;

public final class CategoryEngineInsertAdapter extends q1.e_2 {

    public final int mode;
    public final DatabaseHelper owner;

    /**
     * The owner's converter slot must hold a d4.n0_2 before d() runs, because d() casts that slot
     * on every call; DatabaseHelper's Room constructor stores one there.
     */
    public CategoryEngineInsertAdapter(DatabaseHelper owner, RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final String b() {
        switch (mode) {
            case 0:
                // INSERT OR REPLACE overwrites any row with the same id, and nullif(?, 0) turns an
                // id of 0 into NULL, so an entity with id 0 is never stored under the key 0.
                return "INSERT OR REPLACE INTO `Category` (`id`,`names`) VALUES (nullif(?, 0),?)";
            default:
                return "INSERT OR REPLACE INTO `Engine` (`id`,`categoryId`,`names`,`code`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void d(h_2 statement, Object entity) {
        DatabaseHelper helper = owner;
        switch (mode) {
            case 0:
                Category category = (Category) entity;
                statement.z(category.getId(), 1);
                n0_2 categoryConverter = (n0_2) helper.converter;
                HashMap<String, String> categoryNames = category.getNames();
                categoryConverter.getClass();
                // A null names map stops here with a NullPointerException, before anything is
                // written to the statement's text column.
                Intrinsics.checkNotNullParameter(categoryNames, "value");
                String categoryNamesJson = JsonHolder.toJson(categoryNames);
                statement.S(categoryNamesJson, 2);
                break;
            default:
                Engine engine = (Engine) entity;
                statement.z(engine.getId(), 1);
                statement.z(engine.getCategoryId(), 2);
                n0_2 engineConverter = (n0_2) helper.converter;
                HashMap<String, String> engineNames = engine.getNames();
                engineConverter.getClass();
                Intrinsics.checkNotNullParameter(engineNames, "value");
                String engineNamesJson = JsonHolder.toJson(engineNames);
                statement.S(engineNamesJson, 3);
                // The position numbers follow the placeholder order of the Engine SQL in b(); a
                // null code goes to t() instead of S().
                if (engine.getCode() == null) {
                    statement.t(4);
                } else {
                    statement.S(engine.getCode(), 4);
                }
        }
    }
}
