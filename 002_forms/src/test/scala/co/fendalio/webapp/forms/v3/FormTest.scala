package co.fendalio.webapp.forms.v3

import org.junit.Assert._
import org.junit.Test

import scala.util.Try
import scala.xml.{NodeSeq, Text}

class FormTest {

  /** Reads a whole number; refuses any other text. */
  case class IntControl(name: String) extends Control[Int] {
    def html(value: Option[Int]): NodeSeq = <input name={name} value={value.map(v => Text(v.toString))}/>
    def parse(text: String): Either[String, Int] = Try(text.toInt).toOption.toRight(s"$name: not a number")
  }

  private val nameAndEmail = Form(new Field(TextControl("name")), new Field(TextControl("email")))

  private def inputs(form: NodeSeq) = (form \\ "input").map(i => (i \@ "name", i.attribute("value").map(_.text)))

  @Test def drawsTheFormEmptyAndFromValues(): Unit = {
    val empty = nameAndEmail.html()
    assertEquals("post", (empty \\ "form") \@ "method")
    assertEquals(Seq(("name", None), ("email", None), ("", None)), inputs(empty))
    assertEquals("submit", (empty \\ "input").last \@ "type")

    val filled = nameAndEmail.html(Some(("Ann", "ann@example.org")))
    assertEquals(Seq(("name", Some("Ann")), ("email", Some("ann@example.org")), ("", None)), inputs(filled))
  }

  @Test def parsesASubmissionOrSaysWhatIsWrong(): Unit = {
    assertEquals(Right(("Ann", "ann@example.org")),
      nameAndEmail.parse(Map("name" -> "Ann", "email" -> "ann@example.org", "other" -> "x")))
    assertEquals(Left(Seq("email is missing")), nameAndEmail.parse(Map("name" -> "Ann")))

    val form = Form(new Field(TextControl("name")), new Field(IntControl("age")), new Field(IntControl("size")))
    assertEquals(Right(("Ann", 42, 7)), form.parse(Map("name" -> "Ann", "age" -> "42", "size" -> "7")))
    assertEquals(Left(Seq("age: not a number", "size is missing")), form.parse(Map("name" -> "Ann", "age" -> "old")))
  }

  @Test def oneFieldFormReadsTheValueItself(): Unit = {
    val form = Form(new Field(IntControl("age")))
    assertEquals(Right(42), form.parse(Map("age" -> "42")))
    assertEquals(Seq(("age", Some("42")), ("", None)), inputs(form.html(Some(42))))
  }

  @Test def wideFormsParseBackInFieldOrder(): Unit = {
    val f = (0 until 22).map(i => new Field(TextControl(s"f$i")))
    val params = (0 until 22).map(i => s"f$i" -> s"v$i").toMap
    def values(n: Int) = (0 until n).map(i => s"v$i").toList

    val ten = Form(f(0), f(1), f(2), f(3), f(4), f(5), f(6), f(7), f(8), f(9))
    assertEquals(values(10), ten.parse(params).right.get.productIterator.toList)
    val fifteen = Form(f(0), f(1), f(2), f(3), f(4), f(5), f(6), f(7), f(8), f(9), f(10), f(11), f(12), f(13), f(14))
    assertEquals(values(15), fifteen.parse(params).right.get.productIterator.toList)
    assertEquals(values(15).map(v => Some(v)), inputs(fifteen.html(fifteen.parse(params).toOption)).init.map(_._2))
    val all = Form(f(0), f(1), f(2), f(3), f(4), f(5), f(6), f(7), f(8), f(9), f(10),
      f(11), f(12), f(13), f(14), f(15), f(16), f(17), f(18), f(19), f(20), f(21))
    assertEquals(values(22), all.parse(params).right.get.productIterator.toList)
  }
}
