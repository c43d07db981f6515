/*
 * Combines three typed fields into one form whose value is the tuple (A, B, C). It gives its base
 * form the fields in a fixed order, a positional conversion from a Seq to the tuple, and one
 * widget per field.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm3[FieldT[X] <: Field[X], A, B, C](
        fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C]) extends BaseWebForm[FieldT, (A,B,C)] {

  override protected def fieldsSeq: Seq[FieldT[_ >: C with B with A]] = List(fieldA, fieldB, fieldC)

  /**
   * Each index matches its field's position in fieldsSeq, and s needs at least three elements.
   */
  override protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C])

  override protected def widgetsHTML(values: Option[(A, B, C)]): Seq[NodeSeq] = {
    val vs: (Option[A], Option[B], Option[C]) = values
      .map { vs => (Some(vs._1), Some(vs._2), Some(vs._3)) }
      .getOrElse {
      (None, None, None)
    }

    List(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2),
      fieldC.control.html(vs._3)
    )
  }
}
