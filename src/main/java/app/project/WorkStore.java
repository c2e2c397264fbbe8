/*
 * Holds static objects for works: the work DAO, taken from AppDatabase.factoryLazy when the class
 * loads, and a US-locale hour-minute-day-month-year formatter.
 */
package app.project;

import com.lanvavia.data.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Locale;

import settings.DaoHolder;

public abstract class WorkStore {
    public static final DaoHolder dao = ((AppDatabase) AppDatabase.factoryLazy.getValue()).workDao();
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH-mm-dd-MM-yyyy", Locale.US);
}
