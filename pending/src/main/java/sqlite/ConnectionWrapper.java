/*
 * Runs a block against the single connection kept in a DatabaseHolder, wrapping that connection's
 * statement in BookDataSource and then StatementRunner, and closes the same connection on close.
 */
package sqlite;

import app.core.DatabaseHolder;
import app.db.TransactionRunner;

import driver.SqliteConnection;

import f6.c_2;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

public final class ConnectionWrapper implements TransactionRunner {
    public final DatabaseHolder holder;

    public ConnectionWrapper(DatabaseHolder holder) {
        this.holder = holder;
    }

    /**
     * readOnly is not consulted; each call builds a new StatementRunner and returns the block's
     * result as is.
     */
    @Override
    public Object withConnection(boolean readOnly, Function2 block, c_2 continuation) {
        SqliteConnection connection = (SqliteConnection) holder.connection;
        // getClass makes a null connection throw NullPointerException here, before getStatement is
        // reached.
        connection.getClass();
        return block.invoke(new StatementRunner(new BookDataSource(connection.getStatement())), continuation);
    }

    @Override
    public void close() throws IOException {
        ((SqliteConnection) holder.connection).close();
    }
}
