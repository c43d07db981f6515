package co.fendalio.http

/** An HTTP client that supports GET and POST requests.
  */
trait HttpClient extends PrimitiveHttpClient {
  /**
   * Redeclares the abstract get inherited from PrimitiveHttpClient, whose overloads forward here.
   */
  def get(urlStr: String, retries: Int): HttpResponse
  def post(urlStr: String, values: Seq[(String, String)]): HttpResponse
}
