package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

/** A form of fields of one kind, FieldT, whose values read into one value of type T. */
trait BaseWebForm[FieldT[X] <: Field[X], T] {

  protected def fieldsSeq: Seq[FieldT[_]]

  protected def seqToTuple(s: Seq[_]): T

  protected def widgetsHTML(values: Option[T]): Seq[NodeSeq]

  /** The form's widgets in field order, then a submit button; filled from values when given. */
  def html(values: Option[T] = None): NodeSeq =
    <form method="post">{widgetsHTML(values)}<input type="submit"/></form>

  /**
   * Reads each field's text from params by its control's name. Gives the value when every field
   * reads, else one message for each field that is missing or that its control refuses.
   */
  def parse(params: Map[String, String]): Either[Seq[String], T] = {
    val results = fieldsSeq.map { field =>
      val name = field.control.name
      params.get(name).map(field.control.parse).getOrElse(Left(s"$name is missing"))
    }
    val errors = results.collect { case Left(error) => error }
    if (errors.isEmpty) Right(seqToTuple(results.collect { case Right(value) => value }))
    else Left(errors)
  }
}
