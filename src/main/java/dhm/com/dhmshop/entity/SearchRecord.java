/*
 * Holds an id, a query string and a type, all set only through the constructor since there are no
 * setters. toString prints all three, with query and type in single quotes.
 */
package dhm.com.dhmshop.entity;

public class SearchRecord {
    private int id;
    private String query;
    private String type;

    public SearchRecord(int id, String query, String type) {
        this.id = id;
        this.query = query;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SearchRecord{" +
                "id=" + id +
                ", query='" + query + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
