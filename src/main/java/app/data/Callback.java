package app.data;

/**
 * Модель API интерфейса обратного вызова которая принимает дженерик тип.
 */
public interface Callback<T> {
    /**
     * Receives one result, whose type T is fixed by the declaring code.
     */
    void onResult(T action);
}
