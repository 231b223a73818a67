/*
 * Base for statement sources that keep a driver statement with its SQL text and reject use once
 * closed through ensureOpen.
 */
package sqlite;

import app.support.SharedHelpers;

import driver.SqliteStatement;

import statement.StatementSource;

public abstract class StatementWrapper implements StatementSource {
    public final SqliteStatement statement;
    public final String sql;
    /**
     * False until set; ensureOpen only reads it.
     */
    public boolean closed;

    public StatementWrapper(SqliteStatement statement, String str) {
        this.statement = statement;
        this.sql = str;
    }

    public final void ensureOpen() {
        if (this.closed) {
            SharedHelpers.throwSqlException(21, "statement is closed");
            // Ends the branch in a throw; if the helper ever returned, a NullPointerException
            // would be raised here instead.
            throw null;
        }
    }
}
