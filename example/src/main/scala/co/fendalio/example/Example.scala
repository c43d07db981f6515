package co.fendalio.example

import co.fendalio.http.HttpClient
import co.fendalio.webapp.forms.v3.{Field, Form, TextControl}

/** Fetches the page at the first argument, then draws a form and reads the other arguments. */
object Example {
  def main(args: Array[String]): Unit = {
    val page = HttpClient.get(args(0))
    println(s"Status: ${page.statusCode}")
    println(s"Content-Type: ${page.contentType.getOrElse("none")}")
    println(s"Title: ${page.selectElements("title").map(_.text).mkString(" ")}")

    val form = Form(new Field(TextControl("name")), new Field(TextControl("email")))
    println(form.html())
    // The other arguments are the submission, as key=value pairs.
    val params = args.drop(1).map(_.split("=", 2)).collect { case Array(key, value) => key -> value }.toMap
    println(form.parse(params))
  }
}
