package app.data;

import app.realm.model.MessageRecord;
import io.realm.RealmList;

/**
 * Модель API интерфейса для сущности <b>ResultsHolder</b>.
 */
public interface ResultsHolder {
    /**
     * Holds a list of MessageRecord entries that can be set and read back.
     */
    void setResults(RealmList<MessageRecord> results);
    RealmList<MessageRecord> getResults();
}
