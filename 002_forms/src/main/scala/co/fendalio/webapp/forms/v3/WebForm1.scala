package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

/** A form of one field, whose value is the field's value itself. */
case class WebForm1[FieldT[X] <: Field[X], A](fieldA: FieldT[A]) extends BaseWebForm[FieldT, A] {

  override protected def fieldsSeq: Seq[FieldT[A]] = Seq(fieldA)

  override protected def seqToTuple(s: Seq[_]): A = s(0).asInstanceOf[A]

  override protected def widgetsHTML(values: Option[A]): Seq[NodeSeq] = Seq(fieldA.control.html(values))
}
