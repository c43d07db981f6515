package co.fendalio.webapp.forms.v3

import scala.xml.{NodeSeq, Text}

/** Draws one named widget and reads the text submitted under its name into an X. */
trait Control[X] {
  def name: String

  def html(value: Option[X]): NodeSeq

  /** The value, or a message saying why the text can't be read. */
  def parse(text: String): Either[String, X]
}

/** A text input; any text reads as itself. */
case class TextControl(name: String) extends Control[String] {
  def html(value: Option[String]): NodeSeq = <input type="text" name={name} value={value.map(Text(_))}/>

  def parse(text: String): Either[String, String] = Right(text)
}
