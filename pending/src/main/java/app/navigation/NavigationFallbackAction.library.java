// Kind 1 of app.navigation.NavigationFallbackAction and its constructor: Room's connection-pool timeout (library internals, not app code).
    /**
     * Always kind 1. isReader picks which pool the timeout message names.
     */
    public NavigationFallbackAction(PoolSet poolSet, boolean isReader) {
        this.kind = 1;
        this.target = poolSet;
        this.flag = isReader;
    }

            case 1: {
                PoolSet poolSet = (PoolSet) target;
                String poolName = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                // For example, with isReader true this reads "Timed out attempting to acquire a
                // reader connection.", followed by the writer pool state, then the reader pool
                // state.
                sb.append("Timed out attempting to acquire a " + poolName + " connection.");
                sb.append("\n\nWriter pool:\n");
                poolSet.writerPool.describe(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                poolSet.readerPool.describe(sb);
                String message = sb.toString();
                // The SQLException reaches the caller, which gets no connection.
                SharedHelpers.throwSqlException(5, message);
                throw null;
            }
