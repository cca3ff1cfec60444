package app.network;

/** A client that a RequestHandler loads through. */
public interface HttpClient {
}
