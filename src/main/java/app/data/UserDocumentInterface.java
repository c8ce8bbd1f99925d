/*
 * Accessor contract for a user document: type, title, number, URL and expiry as strings, plus
 * accepted, verified and expired flags. The flags are read through is-prefixed methods and the
 * strings through get-prefixed ones.
 */
package app.data;

/**
 * Getters and setters are interleaved rather than paired.
 */
public interface UserDocumentInterface {

    public String getDocumentType();
    public boolean isDocumentAccepted();
    public void setDocumentNumber(String documentNumber);
    public void setDocumentAccepted(boolean documentAccepted);
    public void setDocumentTitle(String documentTitle);
    public String getDocumentTitle();
    public void setDocumentVerified(boolean documentVerified);
    public boolean isDocumentVerified();
    public void setDocumentType(String documentType);
    public String getDocumentUrl();
    public void setDocumentUrl(String documentUrl);
    public boolean isDocumentExpired();
    public void setDocumentExpiry(String documentExpiry);
    public String getDocumentNumber();
    public void setDocumentExpired(boolean documentExpired);
    public String getDocumentExpiry();
}
