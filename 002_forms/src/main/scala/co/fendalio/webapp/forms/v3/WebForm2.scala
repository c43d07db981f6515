/*
 * Builds a two-field form over an (A, B) pair, rendering each field's control from an optional
 * pair and rebuilding the pair from values in field order.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm2[FieldT[X] <: Field[X], A, B](fieldA: FieldT[A], fieldB: FieldT[B]
                                                ) extends BaseWebForm[FieldT, (A, B)] {

  override protected def fieldsSeq: Seq[FieldT[_ >: B with A]] = Seq(fieldA, fieldB)

  override protected def widgetsHTML(values: Option[(A, B)]): Seq[NodeSeq] = {
    // Without a pair, both controls receive None.
    val vs = values.map { v => (Some(v._1), Some(v._2)) }.getOrElse(None, None)
    Seq(
      fieldA.control.html(vs._1),
      fieldB.control.html(vs._2)
    )
  }

  /**
   * Index 0 must hold fieldA's value and index 1 fieldB's, matching fieldsSeq order.
   */
  override protected def seqToTuple(s: Seq[_]): (A, B) = (s(0).asInstanceOf[A],
    s(1).asInstanceOf[B])
}
